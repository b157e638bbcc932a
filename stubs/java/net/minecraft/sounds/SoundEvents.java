package net.minecraft.sounds;

import net.minecraft.core.Holder;

/**
 * Stand-in for the game's sound events.
 */
public class SoundEvents {
    public static final Holder<SoundEvent> AXE_STRIP = new Holder<>(new SoundEvent("item.axe.strip"));
}
