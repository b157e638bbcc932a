package net.minecraft.world.entity.animal.feline;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.Level;

/**
 * Stand-in for the game's cat: tame or not, sleeping or not, and its collar color. The game's own
 * cat goals are not rebuilt.
 */
public class Cat extends Mob {
    private boolean tame;
    private boolean sleeping;
    private DyeColor collarColor = DyeColor.RED;

    public Cat(Level level) {
        super(level);
    }

    @Override
    protected void registerGoals() {
    }

    public boolean isTame() {
        return this.tame;
    }

    public void setTame(boolean tame) {
        this.tame = tame;
    }

    public boolean isSleeping() {
        return this.sleeping;
    }

    public void setSleeping(boolean sleeping) {
        this.sleeping = sleeping;
    }

    public DyeColor getCollarColor() {
        return this.collarColor;
    }

    public void setCollarColor(DyeColor collarColor) {
        this.collarColor = collarColor;
    }
}
