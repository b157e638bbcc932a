package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.item.component.SwingAnimation;
import net.minecraft.world.level.Level;

/**
 * Stand-in for the game's mob: goals registered when it is built and run each tick, a path, a
 * look, swings, the aggressive flag and a leash.
 */
public class Mob extends Entity {
    protected final GoalSelector goalSelector = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation(this);
    private final LookControl lookControl = new LookControl(this);
    private boolean aggressive;
    private Entity leashHolder;

    public Mob(Level level) {
        super(level);
        this.registerGoals();
    }

    protected void registerGoals() {
    }

    public PathNavigation getNavigation() {
        return this.navigation;
    }

    public LookControl getLookControl() {
        return this.lookControl;
    }

    public boolean isAggressive() {
        return this.aggressive;
    }

    public void setAggressive(boolean aggressive) {
        this.aggressive = aggressive;
    }

    public Entity getLeashHolder() {
        return this.leashHolder;
    }

    public void setLeashedTo(Entity holder) {
        this.leashHolder = holder;
    }

    public void swing(InteractionHand hand, SwingAnimation animation) {
        this.level().log("swing " + hand);
    }

    @Override
    public void tick() {
        super.tick();
        // Goals and the path are ticked straight from tick here, where the game runs them from its
        // server-side AI step.
        this.goalSelector.tick();
        this.navigation.tick();
    }
}
