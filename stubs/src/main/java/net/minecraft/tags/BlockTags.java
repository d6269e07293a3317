// Stand-in for the game's net.minecraft.tags.BlockTags: the dirt tag and its members.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public final class BlockTags {
    public static final TagKey<Block> f_144274_ = new TagKey<>(Set.of(
            Blocks.DIRT, Blocks.GRASS_BLOCK, Blocks.f_220864_, Blocks.f_220834_));

    private BlockTags() {
    }
}
