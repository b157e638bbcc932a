/*
 * Makes a cat walk to a free, floored spot beside a wooden log, within 6 blocks horizontally and 2
 * vertically, then crouch, swing and scratch it with sound and particles. canUse finds the spot
 * and stores it in targetPos as a side effect, and start walks there and sets both timers. tick
 * scratches once the cat is close, canContinueToUse counts the run down, and stop clears the
 * target and the poses. The cooldown only drains on canUse calls, so after a start the goal
 * refuses 300 to 400 canUse calls before it searches again.
 */
package VelsaVel;

import Interfaces.CatStatesSync;

import WoodLogs.WoodLogs;

import java.util.EnumSet;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.item.component.SwingAnimation;

/**
 * AI goal that makes a cat scratch/sharpen its nails on nearby wooden logs.
 *
 * Nearby logs are never destroyed. The cat navigates beside a log and scratches.
 */
public class SharpenNailsOnLog extends Goal {
    private final Cat cat;
    private BlockPos targetPos;
    private int intervalTicks;
    private int cooldownTicks;



    public SharpenNailsOnLog(Cat cat) {
        this.cat = cat;
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    private void resetInterval() {
        // 20 * (13 + 0..5) gives 260 to 360 ticks, the length of one run, including the walking
        // time.
        this.intervalTicks = 20 * (13 + this.cat.getRandom().nextInt(6));
    }

    private void resetCooldown() {
        // Gives 300 to 400, counted down by one on each canUse call.
        this.cooldownTicks = 20 * (15 + this.cat.getRandom().nextInt(6));
    }

    @Override
    public boolean canUse() {
        if (this.cat.isSleeping() || !this.cat.getNavigation().isDone()) return false;
        if (this.cooldownTicks > 0) { this.cooldownTicks--; return false; }

        BlockPos origin = this.cat.blockPosition();
        // Scans the 13 by 5 by 13 box around the cat, 845 positions, in stream order, and keeps
        // the first log that has a usable neighbour.
        Optional<BlockPos> foundLog = BlockPos.betweenClosedStream(origin.offset(-6, -2, -6), origin.offset(6, 2, 6))
            .filter(p -> WoodLogs.isLog(this.cat.level().getBlockState(p).getBlock()))
            .filter(log -> {
                for (Direction direction : Direction.values()) {
                    BlockPos adj = log.relative(direction);
                    // A neighbour in any of the six directions qualifies if it is empty and stands
                    // on a solid block, so the spot can be above, below or beside the log.
                    if (this.cat.level().isEmptyBlock(adj) &&
                        this.cat.level().getBlockState(adj.below()).isSolid()) {
                        this.targetPos = adj.immutable();
                        return true;
                    }
                }
                return false;
            })
            .findFirst();

        return foundLog.isPresent();
    }

    @Override
    public void start() {
        if (this.targetPos != null) {
            this.cat.getNavigation().moveTo(this.targetPos.getX() + 0.5, this.targetPos.getY(), this.targetPos.getZ() + 0.5, 1.0);
            this.resetInterval();
            this.resetCooldown();
        }
    }

    @Override
    public void tick() {
        // closerThan compares squared distance against 1.44, so the cat must stand in the target
        // block or in one directly adjacent.
        if (this.targetPos != null && this.cat.blockPosition().closerThan(this.targetPos, 1.2)) {
            this.cat.getNavigation().stop();
            this.cat.setShiftKeyDown(true);
            ((CatStatesSync) this.cat).ec$setAttacking(true);

            // Scratches on every tenth tick. The look target and the particles use the first log
            // found around the spot.
            if (this.cat.tickCount % 10 == 0) {
                this.cat.playSound(SoundEvents.AXE_STRIP.value(), 0.8f, 1.2f);
                this.cat.swing(InteractionHand.MAIN_HAND, SwingAnimation.DEFAULT);

                for (Direction dir : Direction.values()) {
                    BlockPos logPos = this.targetPos.relative(dir);
                    if (WoodLogs.isLog(this.cat.level().getBlockState(logPos).getBlock())) {
                        this.cat.getLookControl().setLookAt(logPos.getX() + 0.5, logPos.getY() + 0.5, logPos.getZ() + 0.5);
                        if (this.cat.level() instanceof ServerLevel serverLevel) {
                            serverLevel.sendParticles(ParticleTypes.SWEEP_ATTACK, logPos.getX() + 0.5, logPos.getY() + 0.5, logPos.getZ() + 0.5, 2, 0.3, 0.2, 0.3, 0.1);
                        }
                        break;
                    }
                }
            }
        }
    }

    @Override
    public boolean canContinueToUse() {
        // The pre-decrement makes each call use up one tick, so the run ends when the interval
        // reaches zero.
        return this.targetPos != null && !this.cat.isSleeping() && --this.intervalTicks > 0;
    }

    @Override
    public void stop() {
        this.targetPos = null;
        this.cat.setShiftKeyDown(false);
        ((CatStatesSync) this.cat).ec$setAttacking(false);
        this.cat.getNavigation().stop();
    }
}
