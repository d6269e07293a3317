// Stand-in for the game's net.minecraft.world.phys.BlockHitResult: a block and the face that was hit.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
    private final BlockPos pos;
    private final Direction direction;
    private final boolean miss;

    public BlockHitResult(BlockPos pos, Direction direction) {
        this(pos, direction, false);
    }

    private BlockHitResult(BlockPos pos, Direction direction, boolean miss) {
        this.pos = pos;
        this.direction = direction;
        this.miss = miss;
    }

    /**
     * Unlike the game's, needs no location, face or position and leaves position null.
     */
    public static BlockHitResult miss() {
        return new BlockHitResult(null, Direction.UP, true);
    }

    @Override
    public Type m_6662_() {
        return miss ? Type.MISS : Type.BLOCK;
    }

    public BlockPos m_82425_() {
        return pos;
    }

    public Direction getDirection() {
        return direction;
    }
}
