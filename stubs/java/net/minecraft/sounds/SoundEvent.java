package net.minecraft.sounds;

/**
 * Stand-in for the game's sound event.
 */
public record SoundEvent(String location) {
}
