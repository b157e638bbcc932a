package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/**
 * Stand-in for the game's level: block states, entities, the game time, and a log of the sounds,
 * swings, looks and particles that its entities make.
 */
public class Level {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<String> events = new ArrayList<>();
    public long gameTime;

    public BlockState getBlockState(BlockPos pos) {
        return this.blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    public void setBlockAndUpdate(BlockPos pos, BlockState state) {
        this.blocks.put(pos, state);
    }

    public boolean isEmptyBlock(BlockPos pos) {
        return this.getBlockState(pos).isAir();
    }

    public void addFreshEntity(Entity entity) {
        this.entities.add(entity);
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        return this.entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.getBoundingBox().intersects(box)).toList();
    }

    /**
     * Only time and entities advance here, where the game's server level tick also runs block
     * ticks, weather and chunks.
     */
    public void tick() {
        this.gameTime++;
        this.entities.forEach(Entity::tick);
    }

    public void log(String event) {
        this.events.add(this.gameTime + " " + event);
    }
}
