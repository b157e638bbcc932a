package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

/**
 * Stand-in for the game's store of a frame's submissions: the color of each submitted model and
 * each submitted leash state.
 */
public class SubmitNodeStorage implements SubmitNodeCollector {
    public final List<Integer> modelColors = new ArrayList<>();
    public final List<EntityRenderState.LeashState> leashes = new ArrayList<>();

    @Override
    public void submitModel(Model model, EntityRenderState state, PoseStack poseStack, RenderType renderType, int light, int overlay, int color, TextureAtlasSprite sprite, int outlineColor) {
        this.modelColors.add(color);
    }

    @Override
    public void submitLeash(PoseStack poseStack, EntityRenderState.LeashState leashState) {
        this.leashes.add(leashState);
    }
}
