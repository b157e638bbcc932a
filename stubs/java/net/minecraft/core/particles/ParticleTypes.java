package net.minecraft.core.particles;

/**
 * Stand-in for the game's particle types.
 */
public record ParticleTypes(String name) {
    public static final ParticleTypes SWEEP_ATTACK = new ParticleTypes("sweep_attack");
}
