/*
 * Stores a collar color and a cancel flag on each leash render state through the CollarColorSync
 * accessors, which GetCollarColor fills from a leashed cat's collar color and tameness.
 */
package PelvoNex;

import StateSyncClient.CollarColorSync;

import net.minecraft.client.renderer.entity.state.EntityRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(EntityRenderState.LeashState.class)
public class ApplyColorInfoToState implements CollarColorSync {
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
