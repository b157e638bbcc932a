package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LeashKnotRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.feature.LeashFeatureRenderer;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.decoration.LeashFenceKnotEntity;
import net.minecraft.world.level.Level;

/**
 * Stand-in for the game's level renderer: one frame extracts and submits every entity's render
 * state, then draws the submitted leashes as ropes.
 */
public class LevelRenderer {
    private final EntityRenderer entityRenderer = new EntityRenderer();
    private final LeashKnotRenderer knotRenderer = new LeashKnotRenderer();
    public final SubmitNodeStorage storage = new SubmitNodeStorage();
    public final LeashFeatureRenderer leashRenderer = new LeashFeatureRenderer();

    /**
     * Only entities are drawn here, with a partial tick of 1 and a fresh pose stack each; the
     * game's renderLevel also draws terrain and sky from camera and frame arguments.
     */
    public void renderLevel(Level level) {
        for (Entity entity : level.entities) {
            EntityRenderer renderer = entity instanceof LeashFenceKnotEntity ? this.knotRenderer : this.entityRenderer;
            EntityRenderState state = new EntityRenderState();
            renderer.extractRenderState(entity, state, 1.0F);
            renderer.submit(state, new PoseStack(), this.storage, new CameraRenderState());
        }
        this.leashRenderer.render(this.storage.leashes);
    }
}
