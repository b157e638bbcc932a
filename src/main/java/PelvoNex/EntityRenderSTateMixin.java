/*
 * Adds the same color and cancel flag to every entity render state. For a leash knot,
 * GetCollarColor writes the averaged collar color of the cats tied to it, and LeashKnotRenderer
 * reads both values to tint the knot.
 */
package PelvoNex;

import StateSyncClient.CollarColorSync;

import net.minecraft.client.renderer.entity.state.EntityRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(EntityRenderState.class)
public class EntityRenderSTateMixin implements CollarColorSync {
    @Unique
    private int enhancedCats$color = -1;
    @Unique
    private boolean enhancedCats$cancelled = false;

    @Override
    public void enhancedCats$setColor(int color) {
        this.enhancedCats$color = color;
    }

    @Override
    public int enhancedCats$getColor() {
        return enhancedCats$color;
    }

    @Override
    public void enhancedCats$cancel(boolean cancel) {
        this.enhancedCats$cancelled = cancel;
    }

    @Override
    public boolean enhancedCats$shouldCancelled() {
        return this.enhancedCats$cancelled;
    }


}
