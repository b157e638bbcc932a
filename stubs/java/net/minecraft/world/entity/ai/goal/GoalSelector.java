package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the game's goal selector: each tick it stops the running goals that can't
 * continue, starts the idle goals that can be used, then ticks the running ones.
 */
public class GoalSelector {
    private final List<Goal> goals = new ArrayList<>();
    private final Set<Goal> running = new HashSet<>();

    public void addGoal(int priority, Goal goal) {
        this.goals.add(goal);
    }

    public void tick() {
        for (Goal goal : this.goals) {
            if (this.running.contains(goal) && !goal.canContinueToUse()) {
                goal.stop();
                this.running.remove(goal);
            } else if (!this.running.contains(goal) && goal.canUse()) {
                goal.start();
                this.running.add(goal);
            }
        }
        this.running.forEach(Goal::tick);
    }
}
