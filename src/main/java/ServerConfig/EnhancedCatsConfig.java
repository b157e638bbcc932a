/*
 * Holds the mod's switches as public booleans on one shared instance: ConfigManager writes this
 * instance to JSON and reads the file back into it, the cat mixin checks sharpenNails as goals are
 * registered, and the leash mixin checks tintLeashRopes on every rope it draws.
 */
package ServerConfig;

/**
 * The mod's settings. Each field defaults to the default of its binding in YaclConfig.
 */
public class EnhancedCatsConfig {
    /**
     * Loading overwrites this object's fields in place and never replaces it, so code holding it
     * sees loaded values; a new EnhancedCatsConfig still carries the defaults below.
     */
    public static final EnhancedCatsConfig INSTANCE = new EnhancedCatsConfig();

    public boolean forceName = true;
    public boolean dyeName = true;
    public boolean tintLeashRopes = true;
    public boolean tintLeashKnots = true;
    public boolean enableMoodSystem = true;
    public boolean shouldShowMood = true;
    public boolean hurtPenalty = true;
    /**
     * The only one of these 34 switches that starts off.
     */
    public boolean showMoodStatusEffects = false;
    public boolean villagerAnnoy = true;
    public boolean villagerFeed = true;
    public boolean huntFish = true;
    public boolean afraidOfRain = true;
    public boolean afraidOfStorm = true;
    public boolean fishJump = true;
    public boolean purrEffect = true;
    public boolean fatnessSys = true;
    public boolean fatnessEffect = true;
    public boolean sleepHeat = true;
    public boolean sitWhenIdle = true;
    public boolean sleepWhenIdle = true;
    public boolean sitWhenIdleTamed = true;
    public boolean sleepWhenIdleTamed = true;
    public boolean playWithItems = true;
    public boolean followCreepers = true;
    public boolean sharpenNails = true;
    public boolean layOnOwnerLeg = true;
    public boolean stealFood = true;
    public boolean interruptChestUsage = true;
    public boolean hissOnChest = true;
    public boolean allowZoomies = true;
    public boolean swatFlowerPots = true;
    public boolean allowLoaf = true;
    public boolean makeBiscuits = true;
    public boolean babyCatsPlayGoal = true;
}
