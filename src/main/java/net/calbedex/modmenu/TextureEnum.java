package net.calbedex.modmenu;

/**
 * Constant names are saved to CalbeDex.json, so renaming one breaks reading existing files.
 */
public enum TextureEnum {
    Vanilla,
    Rainbow,
    Custom
}
