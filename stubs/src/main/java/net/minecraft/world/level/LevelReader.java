// Stand-in for the game's net.minecraft.world.level.LevelReader: a readable level with light.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelReader extends BlockGetter {
    int m_45524_(BlockPos pos, int darkening);

    boolean isAreaLoaded(BlockPos center, int range);
}
