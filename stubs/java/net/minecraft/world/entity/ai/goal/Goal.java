package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

/**
 * Stand-in for the game's mob goal.
 */
public abstract class Goal {
    public abstract boolean canUse();

    public boolean canContinueToUse() {
        return this.canUse();
    }

    public void start() {
    }

    public void stop() {
    }

    public void tick() {
    }

    /**
     * Only one goal runs at a time here, so the flags are not kept.
     */
    public void setFlags(EnumSet<Flag> flags) {
    }

    public enum Flag {
        MOVE, LOOK
    }
}
