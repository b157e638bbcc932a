package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.Level;

/**
 * Stand-in for the game's server level: particles sent to the players are logged.
 */
public class ServerLevel extends Level {
    public int sendParticles(ParticleTypes type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        this.log("particles " + type.name() + " x" + count + " at " + x + " " + y + " " + z);
        return count;
    }
}
