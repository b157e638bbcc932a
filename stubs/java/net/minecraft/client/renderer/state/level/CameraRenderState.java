package net.minecraft.client.renderer.state.level;

/**
 * Stand-in for the game's camera state; nothing is drawn.
 */
public class CameraRenderState {
}
