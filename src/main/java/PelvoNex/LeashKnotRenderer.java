/*
 * Draws the leash knot model tinted by the color GetCollarColor stored on its render state. It
 * wraps the base EntityRenderer.submit call inside submit and does not call the original
 * operation, submitting the knot model itself instead. The color falls back to -1 when the state
 * is cancelled or the tintLeashKnots config option is off.
 */
package PelvoNex;

import ServerConfig.EnhancedCatsConfig;

import StateSyncClient.CollarColorSync;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.object.leash.LeashKnotModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Renders the leash knot model tinted with the collar color stored on the render state.
 */
@Mixin(net.minecraft.client.renderer.entity.LeashKnotRenderer.class)
public abstract class LeashKnotRenderer {
    @Shadow @Final private LeashKnotModel model;
    /**
     * Texture for the knot model, turned into a render type by the model at each submit.
     */
    @Unique private static final Identifier KNOT_LOCATION = Identifier.withDefaultNamespace("textures/entity/lead_knot/lead_knot.png");

    @WrapOperation(
            method = "submit",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/entity/EntityRenderer;submit(Lnet/minecraft/client/renderer/entity/state/EntityRenderState;Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/SubmitNodeCollector;Lnet/minecraft/client/renderer/state/level/CameraRenderState;)V")
    )
    private void changeKnotColor(net.minecraft.client.renderer.entity.LeashKnotRenderer instance,
                                 EntityRenderState state,
                                 PoseStack poseStack,
                                 SubmitNodeCollector submitNodeCollector,
                                 CameraRenderState camera,
                                 Operation<Void> original) {
        int color = ((CollarColorSync) state).enhancedCats$getColor();

        // An untamed cat, or no leashed cat at all, marks the state cancelled. The knot is then
        // drawn with -1, an opaque white multiplier that leaves the texture colors unchanged.
        if (((CollarColorSync) state).enhancedCats$shouldCancelled() || !EnhancedCatsConfig.INSTANCE.tintLeashKnots) {
            color = -1;
        }

        // The push and pop keep the flip from leaking into whatever the pose stack draws next.
        poseStack.pushPose();
        // Negates X and Y around the knot's origin before the model is drawn.
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        submitNodeCollector.submitModel(this.model, state, poseStack, this.model.renderType(KNOT_LOCATION), state.lightCoords, OverlayTexture.NO_OVERLAY, color, null, state.outlineColor);
        poseStack.popPose();
    }
}
