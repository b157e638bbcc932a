package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

/**
 * Stand-in for YACL's category: its options; no tab is drawn.
 */
public class ConfigCategory {
    private final List<Option<?>> options = new ArrayList<>();

    public static Builder createBuilder() {
        return new Builder();
    }

    public List<Option<?>> options() {
        return this.options;
    }

    public static class Builder {
        private final ConfigCategory category = new ConfigCategory();

        /**
         * The name is dropped in this stub; YACL keeps it and shows it as the category's tab
         * title.
         */
        public Builder name(Component name) {
            return this;
        }

        public Builder option(Option<?> option) {
            this.category.options.add(option);
            return this;
        }

        /**
         * Adds the option only when the condition holds.
         */
        public Builder optionIf(boolean condition, Option<?> option) {
            return condition ? this.option(option) : this;
        }

        public ConfigCategory build() {
            return this.category;
        }
    }
}
