package net.minecraft.util;

import java.util.Random;

/**
 * Stand-in for the game's random source.
 */
public interface RandomSource {
    int nextInt(int bound);

    static RandomSource create() {
        return new Random()::nextInt;
    }
}
