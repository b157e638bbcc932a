package dev.isxander.yacl3.api;

import dev.isxander.yacl3.gui.YACLScreen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Stand-in for YACL's config: its categories and save function, and the screen over them. No title
 * is drawn.
 */
public class YetAnotherConfigLib {
    private final List<ConfigCategory> categories = new ArrayList<>();
    private Runnable saveFunction;

    public static Builder createBuilder() {
        return new Builder();
    }

    public List<ConfigCategory> categories() {
        return this.categories;
    }

    public Runnable saveFunction() {
        return this.saveFunction;
    }

    public Screen generateScreen(Screen parent) {
        return new YACLScreen(this, parent);
    }

    public static class Builder {
        private final YetAnotherConfigLib config = new YetAnotherConfigLib();

        /**
         * The title is discarded in this stub, whereas YACL keeps it on the config for its screen.
         */
        public Builder title(Component title) {
            return this;
        }

        public Builder category(ConfigCategory category) {
            this.config.categories.add(category);
            return this;
        }

        public Builder save(Runnable saveFunction) {
            this.config.saveFunction = saveFunction;
            return this;
        }

        public YetAnotherConfigLib build() {
            return this.config;
        }
    }
}
