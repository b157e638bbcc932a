package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

/**
 * Stand-in for the game's entity renderer: it extracts an entity's render state and submits its
 * leashes.
 */
public class EntityRenderer {
    public void extractRenderState(Entity entity, EntityRenderState state, float partialTicks) {
        // Light is fixed at full brightness here, where the game reads it from the level's light
        // at the entity.
        state.lightCoords = 0xF000F0;
        state.outlineColor = 0;
        state.leashStates = entity instanceof Mob mob && mob.getLeashHolder() != null ? List.of(new EntityRenderState.LeashState()) : null;
    }

    public void submit(EntityRenderState state, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, CameraRenderState camera) {
        if (state.leashStates != null) {
            state.leashStates.forEach(leash -> submitNodeCollector.submitLeash(poseStack, leash));
        }
    }
}
