package io.github.prospector.modmenu.api;

import java.util.function.Function;

import net.minecraft.class_437;

/** Stand-in for Mod Menu's ModMenuApi: the `modmenu` entrypoint. */
public interface ModMenuApi {
    String getModId();

    /** Makes the mod's config screen from the screen it returns to. */
    Function<class_437, ? extends class_437> getConfigScreenFactory();
}
