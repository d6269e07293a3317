/*
 * Runs on newly generated chunks in a server level and scans every column of the chunk between
 * heights 55 and 150, clamped to the level's own bounds, for four block types standing on f_50093_
 * or RICH_FARMLAND. Each match has a chance to be swapped in place for one of ten mod crops at an
 * early random age. All block reads and writes go through the chunk object rather than the level,
 * and the level's random source drives both the chance and the crop choice.
 */
package com.belletra.farmersmod.event;

import com.belletra.farmersmod.block.ChiliCropBlock;
import com.belletra.farmersmod.block.CornCropBlock;
import com.belletra.farmersmod.block.EggplantCropBlock;
import com.belletra.farmersmod.block.FlaxCropBlock;
import com.belletra.farmersmod.block.GarlicCropBlock;
import com.belletra.farmersmod.block.LettuceCropBlock;
import com.belletra.farmersmod.block.OnionCropBlock;
import com.belletra.farmersmod.block.StrawberryCropBlock;
import com.belletra.farmersmod.block.TomatoCropBlock;
import com.belletra.farmersmod.block.ZucchiniCropBlock;
import com.belletra.farmersmod.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkStatus;
import net.minecraftforge.event.level.ChunkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "farmers_harvest", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModVillageCropEvents {

    @SubscribeEvent
    public static void onChunkLoad(ChunkEvent.Load event) {
        // Chunks loaded from storage are skipped, so a chunk is only converted when it is first
        // generated.
        if (!event.isNewChunk()) return;
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        var chunk = event.getChunk();
        // Only chunks whose status is exactly ChunkStatus.f_62326_ are processed; a chunk at any
        // other status returns with nothing changed.
        if (chunk.m_6415_() != ChunkStatus.f_62326_) return;

        ChunkPos chunkPos = chunk.m_7697_();
        RandomSource random = level.m_213780_();

        // The loops below treat both the min and max pairs as inclusive bounds, hence the <=
        // tests.
        int minX = chunkPos.m_45604_();
        int minZ = chunkPos.m_45605_();
        int maxX = chunkPos.m_45608_();
        int maxZ = chunkPos.m_45609_();

        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();

        // The range is the overlap of the level's span with 55..150: if m_141937_ gives -64 and
        // m_151558_ gives 320, y runs from 55 to 150; a level whose floor is above 55 starts at
        // that floor instead.
        int minY = Math.max(level.m_141937_(), 55);
        int maxY = Math.min(level.m_151558_(), 150);

        for (int x = minX; x <= maxX; x++) {
            for (int z = minZ; z <= maxZ; z++) {
                // The same MutableBlockPos is reset for every read, so no position object is
                // allocated per block; y is innermost, so each column is finished before the next.
                for (int y = minY; y <= maxY; y++) {
                    pos.m_122178_(x, y, z);
                    BlockState cropState = chunk.m_8055_(pos);
                    
                    if (cropState.m_60713_(Blocks.f_50092_) || cropState.m_60713_(Blocks.f_50249_) || 
                        cropState.m_60713_(Blocks.f_50250_) || cropState.m_60713_(Blocks.f_50444_)) {
                        
                        // The block directly under the match must be f_50093_ or RICH_FARMLAND,
                        // otherwise the match is left untouched.
                        BlockPos belowPos = pos.m_7495_();
                        if (chunk.m_8055_(belowPos).m_60713_(Blocks.f_50093_) || chunk.m_8055_(belowPos).m_60713_(ModBlocks.RICH_FARMLAND.get())) {
                            // Only random floats below 0.28 convert the block; the rest keep their
                            // original crop.
                            if (random.m_188501_() < 0.28f) {
                                // cropType 0 to 8 select specific crops and any other value lands
                                // on EGGPLANT in the default branch; randomAge is 1 plus a bounded
                                // draw, so a draw of 2 starts the crop at age 3.
                                int cropType = random.m_188503_(10);
                                int randomAge = 1 + random.m_188503_(3);

                                BlockState newState;
                                switch (cropType) {
                                    case 0 -> newState = ModBlocks.ZUCCHINI_CROP.get().m_49966_().m_61124_(ZucchiniCropBlock.AGE, randomAge);
                                    case 1 -> newState = ModBlocks.TOMATO_CROP.get().m_49966_().m_61124_(TomatoCropBlock.AGE, randomAge);
                                    case 2 -> newState = ModBlocks.FLAX_CROP.get().m_49966_().m_61124_(FlaxCropBlock.AGE, randomAge);
                                    case 3 -> newState = ModBlocks.LETTUCE_CROP.get().m_49966_().m_61124_(LettuceCropBlock.AGE, randomAge);
                                    case 4 -> newState = ModBlocks.ONION_CROP.get().m_49966_().m_61124_(OnionCropBlock.AGE, randomAge);
                                    case 5 -> newState = ModBlocks.CORN_CROP.get().m_49966_().m_61124_(CornCropBlock.AGE, randomAge);
                                    case 6 -> newState = ModBlocks.STRAWBERRY_CROP.get().m_49966_().m_61124_(StrawberryCropBlock.AGE, randomAge);
                                    case 7 -> newState = ModBlocks.CHILI_CROP.get().m_49966_().m_61124_(ChiliCropBlock.AGE, randomAge);
                                    case 8 -> newState = ModBlocks.GARLIC_CROP.get().m_49966_().m_61124_(GarlicCropBlock.AGE, randomAge);
                                    default -> newState = ModBlocks.EGGPLANT_CROP.get().m_49966_().m_61124_(EggplantCropBlock.AGE, randomAge);
                                }

                                // The new state goes straight into the chunk at the matched
                                // position, replacing the original block rather than adding one
                                // beside it.
                                chunk.m_6978_(pos, newState, false);
                            }
                        }
                    }
                }
            }
        }
    }
}
