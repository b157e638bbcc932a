package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

/**
 * Stand-in for the game's collector of what a frame draws.
 */
public interface SubmitNodeCollector {
    /**
     * Holds only the model and leash submissions.
     */
    void submitModel(Model model, EntityRenderState state, PoseStack poseStack, RenderType renderType, int light, int overlay, int color, TextureAtlasSprite sprite, int outlineColor);

    void submitLeash(PoseStack poseStack, EntityRenderState.LeashState leashState);
}
