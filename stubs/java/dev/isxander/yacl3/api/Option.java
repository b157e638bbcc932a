package dev.isxander.yacl3.api;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

/**
 * Stand-in for YACL's option: a name, a binding and the pending value that the screen edits.
 * The pending value starts as the binding's value and reaches the binding only on applyValue.
 */
public class Option<T> {
    private Component name;
    private Supplier<T> getter;
    private Consumer<T> setter;
    private T pendingValue;

    public static <T> Builder<T> createBuilder() {
        return new Builder<>();
    }

    public Component name() {
        return this.name;
    }

    public T pendingValue() {
        return this.pendingValue;
    }

    public void requestSet(T value) {
        this.pendingValue = value;
    }

    public void applyValue() {
        this.setter.accept(this.pendingValue);
    }

    public static class Builder<T> {
        private final Option<T> option = new Option<>();

        public Builder<T> name(Component name) {
            this.option.name = name;
            return this;
        }

        public Builder<T> description(OptionDescription description) {
            return this;
        }

        public Builder<T> binding(T defaultValue, Supplier<T> getter, Consumer<T> setter) {
            this.option.getter = getter;
            this.option.setter = setter;
            return this;
        }

        /**
         * The controller draws the option's widget; no screen is drawn here.
         */
        public Builder<T> controller(Function<Option<T>, ?> controller) {
            return this;
        }

        public Option<T> build() {
            this.option.pendingValue = this.option.getter.get();
            return this.option;
        }
    }
}
