// Stand-in for the game's net.minecraft.world.level.chunk.ChunkStatus: how far a chunk is generated.
package net.minecraft.world.level.chunk;

public class ChunkStatus {
    /** FULL: the chunk is fully generated. */
    public static final ChunkStatus f_62326_ = new ChunkStatus();
}
