package net.minecraft.client.renderer.feature;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.entity.state.EntityRenderState;

/**
 * Stand-in for the game's leash rope drawing: each submitted leash state becomes a rope of one
 * color, the game's brown.
 */
public class LeashFeatureRenderer {
    public static final int LEASH_COLOR = 0xFF7F664C;
    public final List<Integer> ropeColors = new ArrayList<>();

    public void render(List<EntityRenderState.LeashState> leashes) {
        for (EntityRenderState.LeashState leash : leashes) {
            this.drawRope(leash, LEASH_COLOR);
        }
    }

    public void drawRope(EntityRenderState.LeashState leash, int color) {
        this.ropeColors.add(color);
    }
}
