package net.minecraft.world.item.component;

/**
 * Stand-in for the game's swing animations.
 */
public enum SwingAnimation {
    DEFAULT
}
