package PelvoNex;

import Interfaces.CatStatesSync;

import ServerConfig.EnhancedCatsConfig;

import VelsaVel.SharpenNailsOnLog;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Extends Mob to reach its goalSelector. Gives every cat the nail sharpening goal and its
 * attacking flag.
 */
@Mixin(Cat.class)
public abstract class CatMixin extends Mob implements CatStatesSync {
    protected CatMixin(Level level) {
        super(level);
    }

    /**
     * Keeps the flag as the mob's own aggressive flag.
     */
    @Override
    public void ec$setAttacking(boolean attacking) {
        this.setAggressive(attacking);
    }

    /**
     * Adds the goal after the cat's own goals when the Sharpen Nails switch is on.
     */
    @Inject(method = "registerGoals", at = @At("TAIL"))
    private void enhancedCats$addSharpenNails(CallbackInfo ci) {
        if (EnhancedCatsConfig.INSTANCE.sharpenNails) {
            this.goalSelector.addGoal(7, new SharpenNailsOnLog((Cat) (Object) this));
        }
    }
}
