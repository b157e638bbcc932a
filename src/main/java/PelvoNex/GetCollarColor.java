package PelvoNex;

import StateSyncClient.CollarColorSync;

import java.util.List;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.entity.decoration.LeashFenceKnotEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Injects at TAIL, so the original extraction has already filled the state, including leashStates.
 */
@Mixin(EntityRenderer.class)
public class GetCollarColor {

    /**
     * Gets the collar colors of the cats attached to a leash and stores them on the render state
     * through an interface. For a fence knot the color is the average of all leashed cats.
     */
    @Inject(method = "extractRenderState", at = @At("TAIL"))
    private void getColor(Entity entity, EntityRenderState state, float partialTicks, CallbackInfo ci) {
        if (entity instanceof Cat cat) {
            int color = cat.getCollarColor().getTextColor();

            // A null leashStates is skipped. Every leash state of one cat gets that cat's color
            // and its untamed flag.
            if (state.leashStates != null) {
                for (EntityRenderState.LeashState leashState : state.leashStates) {
                    ((CollarColorSync) leashState).enhancedCats$setColor(color);
                    ((CollarColorSync) leashState).enhancedCats$cancel(!cat.isTame());
                }
            }
        } else if (entity instanceof LeashFenceKnotEntity knot) {
            // Looks within 10 blocks beyond the knot's box. Only cats whose leash holder is this
            // knot are counted.
            List<Cat> cats = knot.level().getEntitiesOfClass(Cat.class, knot.getBoundingBox().inflate(10.0));

            // A reused state starts uncancelled again.
            ((CollarColorSync) state).enhancedCats$cancel(false);
            int totalR = 0, totalG = 0, totalB = 0;
            int count = 0;
            for (Cat leashedCat : cats) {
                if (leashedCat.getLeashHolder() == knot) {

                    // A single untamed cat suppresses the tint for the whole knot.
                    if (!leashedCat.isTame()) {
                        ((CollarColorSync) state).enhancedCats$cancel(true);
                    }

                    // Channels are summed separately from the low 24 bits, and any alpha is
                    // dropped.
                    int rawColor = leashedCat.getCollarColor().getTextColor();
                    totalR += (rawColor >> 16) & 0xFF;
                    totalG += (rawColor >> 8) & 0xFF;
                    totalB += rawColor & 0xFF;
                    count++;
                }
            }

            // Integer average per channel. For example, 0xFF0000 and 0x0000FF give 127, 0, 127,
            // which is 0xFF7F007F, opaque. With no leashed cat, the knot is marked cancelled.
            if (count > 0) {
                int avgR = totalR / count;
                int avgG = totalG / count;
                int avgB = totalB / count;
                int mainColor = 0xFF000000 | (avgR << 16) | (avgG << 8) | avgB;
                ((CollarColorSync) state).enhancedCats$setColor(mainColor);
            } else {
                ((CollarColorSync) state).enhancedCats$cancel(true);
            }
        }
    }
}
