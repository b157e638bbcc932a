package net.minecraft.core;

import java.util.stream.IntStream;
import java.util.stream.Stream;

/**
 * Stand-in for the game's block position.
 */
public record BlockPos(int getX, int getY, int getZ) {
    /**
     * Makes a new position for each block and gives nothing when from exceeds to on an axis; the
     * game reuses one mutable cursor and orders the corners itself.
     */
    public static Stream<BlockPos> betweenClosedStream(BlockPos from, BlockPos to) {
        return IntStream.rangeClosed(from.getX, to.getX).boxed().flatMap(x -> IntStream.rangeClosed(from.getY, to.getY).boxed()
                .flatMap(y -> IntStream.rangeClosed(from.getZ, to.getZ).mapToObj(z -> new BlockPos(x, y, z))));
    }

    public BlockPos offset(int x, int y, int z) {
        return new BlockPos(this.getX + x, this.getY + y, this.getZ + z);
    }

    public BlockPos relative(Direction direction) {
        return this.offset(direction.x, direction.y, direction.z);
    }

    public BlockPos below() {
        return this.relative(Direction.DOWN);
    }

    public BlockPos immutable() {
        return this;
    }

    public boolean closerThan(BlockPos other, double distance) {
        double dx = this.getX - other.getX, dy = this.getY - other.getY, dz = this.getZ - other.getZ;
        return dx * dx + dy * dy + dz * dz < distance * distance;
    }
}
