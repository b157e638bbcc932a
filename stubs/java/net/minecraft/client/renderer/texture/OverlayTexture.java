package net.minecraft.client.renderer.texture;

/**
 * Stand-in for the game's overlay texture.
 */
public class OverlayTexture {
    public static final int NO_OVERLAY = 10 << 16;
}
