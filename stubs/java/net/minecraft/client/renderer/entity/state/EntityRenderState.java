package net.minecraft.client.renderer.entity.state;

import java.util.List;

/**
 * Stand-in for the game's entity render state: its leash states, light and outline.
 */
public class EntityRenderState {
    public List<LeashState> leashStates;
    public int lightCoords;
    public int outlineColor;

    /**
     * One leash rope from the entity to its holder.
     */
    public static class LeashState {
    }
}
