package net.minecraft.world.entity.decoration;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/**
 * Stand-in for the game's leash knot on a fence.
 */
public class LeashFenceKnotEntity extends Entity {
    public LeashFenceKnotEntity(Level level) {
        super(level);
    }
}
