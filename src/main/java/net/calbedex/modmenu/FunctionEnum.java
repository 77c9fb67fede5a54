package net.calbedex.modmenu;

/**
 * Constant names are saved to CalbeDex.json, so renaming one breaks reading existing files.
 */
public enum FunctionEnum {
    Manual,
    HueShift,
    RandomShift
}
