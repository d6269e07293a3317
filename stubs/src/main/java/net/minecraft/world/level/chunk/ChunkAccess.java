// Stand-in for the game's net.minecraft.world.level.chunk.ChunkAccess: a chunk of a level, its position and status.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class ChunkAccess {
    private final LevelAccessor level;
    private final ChunkPos pos;
    private final ChunkStatus status;

    public ChunkAccess(LevelAccessor level, ChunkPos pos, ChunkStatus status) {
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

    public LevelAccessor getWorldForge() {
        return level;
    }
}
