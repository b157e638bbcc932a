package net.minecraft.client.model;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.Identifier;

/**
 * Stand-in for the game's model; no geometry is kept.
 */
public class Model {
    public RenderType renderType(Identifier texture) {
        return new RenderType(texture);
    }
}
