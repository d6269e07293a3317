// Stand-in for the game's net.minecraft.server.level.ServerLevel: the server side of a level, which posts
// ChunkEvent.Load as it loads a chunk.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.ChunkEvent;

public class ServerLevel extends Level {
    private ChunkAccess loading;

    public ServerLevel(RandomSource random) {
        super(false, random);
    }

    /** Loads a chunk: posts its ChunkEvent.Load while the chunk is still loading. */
    public void loadChunk(ChunkAccess chunk, boolean newChunk) {
        loading = chunk;
        try {
            MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(chunk, newChunk));
        } finally {
            loading = null;
        }
    }

    /**
     * setBlock through the level asks for the chunk at pos; the game would wait there for a chunk that is
     * still loading, forever, so the stand-in throws instead.
     */
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (loading != null) {
            ChunkPos chunk = loading.m_7697_();
            if (pos.getX() >= chunk.m_45604_() && pos.getX() <= chunk.m_45608_()
                    && pos.getZ() >= chunk.m_45605_() && pos.getZ() <= chunk.m_45609_()) {
                throw new IllegalStateException("setBlock waits on a chunk that is still loading");
            }
        }
        return super.m_7731_(pos, state, flags);
    }
}
