package dev.isxander.yacl3.gui;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.YetAnotherConfigLib;

import net.minecraft.client.gui.screens.Screen;

/**
 * Stand-in for YACL's generated screen, without drawing: its options hold the pending values, and
 * Save applies each through its binding, then runs the config's save function.
 */
public class YACLScreen extends Screen {
    public final YetAnotherConfigLib config;

    public YACLScreen(YetAnotherConfigLib config, Screen parent) {
        this.config = config;
    }

    public void finishOrSave() {
        for (ConfigCategory category : this.config.categories()) {
            category.options().forEach(Option::applyValue);
        }
        this.config.saveFunction().run();
    }
}
