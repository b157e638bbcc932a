package PelvoNex;

import ServerConfig.EnhancedCatsConfig;

import StateSyncClient.CollarColorSync;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.client.renderer.entity.state.EntityRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Draws each leash rope in the collar color stored on its leash state.
 */
@Mixin(net.minecraft.client.renderer.feature.LeashFeatureRenderer.class)
public abstract class LeashFeatureRenderer {
    /**
     * Keeps the game's color when no color was set, the state is cancelled (an untamed cat) or the
     * switch is off.
     */
    @WrapOperation(
            method = "render",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/feature/LeashFeatureRenderer;drawRope(Lnet/minecraft/client/renderer/entity/state/EntityRenderState$LeashState;I)V")
    )
    private void changeRopeColor(net.minecraft.client.renderer.feature.LeashFeatureRenderer instance,
                                 EntityRenderState.LeashState leash,
                                 int color,
                                 Operation<Void> original) {
        CollarColorSync collar = (CollarColorSync) leash;
        if (collar.enhancedCats$getColor() != -1 && !collar.enhancedCats$shouldCancelled() && EnhancedCatsConfig.INSTANCE.tintLeashRopes) {
            color = 0xFF000000 | collar.enhancedCats$getColor();
        }
        original.call(instance, leash, color);
    }
}
