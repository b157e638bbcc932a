package net.minecraft.client.renderer.texture;

/**
 * Stand-in for the game's texture atlas sprite; nothing is drawn.
 */
public class TextureAtlasSprite {
}
