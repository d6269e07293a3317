// Stand-in for the game's net.minecraft.world.level.chunk.ChunkAccess: a chunk of a level, its position and status.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class ChunkAccess {
    private final Level level;
    private final ChunkPos pos;
    private final ChunkStatus status;

    public ChunkAccess(Level level, ChunkPos pos, ChunkStatus status) {
        this.level = level;
        this.pos = pos;
        this.status = status;
    }

    public ChunkStatus m_6415_() {
        return status;
    }

    public ChunkPos m_7697_() {
        return pos;
    }

    public BlockState m_8055_(BlockPos pos) {
        return level.m_8055_(pos);
    }

    /** setBlockState: writes into the chunk itself, with no neighbour updates; returns the old state. */
    public BlockState m_6978_(BlockPos pos, BlockState state, boolean isMoving) {
        return level.storeState(pos, state);
    }

    public LevelAccessor getWorldForge() {
        return level;
    }
}
