package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;

/**
 * Stand-in for the game's path navigation: the mob walks a straight path to the target.
 */
public class PathNavigation {
    private final Mob mob;
    private double[] target;

    public PathNavigation(Mob mob) {
        this.mob = mob;
    }

    public boolean moveTo(double x, double y, double z, double speed) {
        this.target = new double[]{x, y, z, speed};
        this.mob.level().log("walk to " + x + " " + y + " " + z);
        return true;
    }

    public boolean isDone() {
        return this.target == null;
    }

    public void stop() {
        this.target = null;
    }

    public void tick() {
        if (this.target == null) return;
        double dx = this.target[0] - this.mob.x, dy = this.target[1] - this.mob.y, dz = this.target[2] - this.mob.z;
        // Steps 0.3 times speed per tick, straight through blocks, where the game finds a path
        // around them.
        double distance = Math.sqrt(dx * dx + dy * dy + dz * dz), step = 0.3 * this.target[3];
        if (distance <= step) {
            this.mob.setPos(this.target[0], this.target[1], this.target[2]);
            this.target = null;
        } else {
            this.mob.setPos(this.mob.x + dx / distance * step, this.mob.y + dy / distance * step, this.mob.z + dz / distance * step);
        }
    }
}
