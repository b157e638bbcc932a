package net.minecraft.client.gui.screens;

/**
 * Stand-in for the game's screen; nothing is drawn.
 */
public class Screen {
}
