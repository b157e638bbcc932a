package com.terraformersmc.modmenu.api;

/**
 * Stand-in for ModMenu's entrypoint type: the mod's config screen.
 */
public interface ModMenuApi {
    ConfigScreenFactory<?> getModConfigScreenFactory();
}
