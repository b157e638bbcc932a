package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

/**
 * Stand-in for YACL's on/off switch controller; no widget is drawn here.
 */
public class BooleanControllerBuilder {
    public static BooleanControllerBuilder create(Option<Boolean> option) {
        return new BooleanControllerBuilder();
    }
}
