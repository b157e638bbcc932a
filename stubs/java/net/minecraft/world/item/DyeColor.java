package net.minecraft.world.item;

/**
 * Stand-in for the game's dye colors, with their text colors.
 */
public enum DyeColor {
    RED(0xFF0000), BLUE(0x0000FF);

    private final int textColor;

    DyeColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextColor() {
        return this.textColor;
    }
}
