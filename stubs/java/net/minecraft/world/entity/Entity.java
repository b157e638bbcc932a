package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

/**
 * Stand-in for the game's entity: a position in a level, a tick count and the crouch.
 */
public class Entity {
    private final Level level;
    private final RandomSource random = RandomSource.create();
    public double x, y, z;
    public int tickCount;
    private boolean shiftKeyDown;

    public Entity(Level level) {
        this.level = level;
    }

    public Level level() {
        return this.level;
    }

    public RandomSource getRandom() {
        return this.random;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos blockPosition() {
        return new BlockPos((int) Math.floor(this.x), (int) Math.floor(this.y), (int) Math.floor(this.z));
    }

    public AABB getBoundingBox() {
        // This is a fixed 0.6 by 0.6 box from the feet; the game sizes it from the entity's
        // dimensions.
        return new AABB(this.x - 0.3, this.y, this.z - 0.3, this.x + 0.3, this.y + 0.6, this.z + 0.3);
    }

    public boolean isShiftKeyDown() {
        return this.shiftKeyDown;
    }

    public void setShiftKeyDown(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public void playSound(SoundEvent sound, float volume, float pitch) {
        // Logged, not played.
        this.level.log("sound " + sound.location());
    }

    public void tick() {
        this.tickCount++;
    }
}
