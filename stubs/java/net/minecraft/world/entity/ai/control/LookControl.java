package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

/**
 * Stand-in for the game's look control: where the mob is told to look is logged.
 */
public class LookControl {
    private final Mob mob;

    public LookControl(Mob mob) {
        this.mob = mob;
    }

    public void setLookAt(double x, double y, double z) {
        this.mob.level().log("look at " + x + " " + y + " " + z);
    }
}
