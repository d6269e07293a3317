// Stand-in for Forge's net.minecraftforge.event.level.ChunkEvent and its Load, posted as a chunk loads.
package net.minecraftforge.event.level;

import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraftforge.eventbus.api.Event;

public class ChunkEvent extends Event {
    private final ChunkAccess chunk;

    public ChunkEvent(ChunkAccess chunk) {
        this.chunk = chunk;
    }

    public LevelAccessor getLevel() {
        return chunk.getWorldForge();
    }

    public ChunkAccess getChunk() {
        return chunk;
    }

    public static class Load extends ChunkEvent {
        private final boolean newChunk;

        public Load(ChunkAccess chunk, boolean newChunk) {
            super(chunk);
            this.newChunk = newChunk;
        }

        /** True only the first time the chunk is generated. */
        public boolean isNewChunk() {
            return newChunk;
        }
    }
}
