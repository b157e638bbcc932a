package net.minecraft.client.renderer;

import net.minecraft.resources.Identifier;

/**
 * Stand-in for the game's render type: the texture it draws with.
 */
public record RenderType(Identifier texture) {
}
