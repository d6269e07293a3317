/*
 * Tests two event-driven behaviours of the loaded mod. Breaking any of four grass blocks as a
 * survival player on the server drops one mod seed item, picked by the int draw, when the float
 * draw passes. There is no drop for a creative player, no player, a non-grass block or the client
 * level. Loading a new chunk at f_62326_ status replaces qualifying crops inside that chunk with
 * the tomato crop at age 2, again gated by the float draw. A crop qualifies when it stands on
 * Blocks.f_50093_ or rich farmland and at y 55 or above.
 */
package com.belletra.farmersmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.belletra.farmersmod.registry.ModBlocks;
import com.belletra.farmersmod.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkStatus;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WorldEventsTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeAll
    static void load() {
        TestMod.load();
    }

    /**
     * Returns the level's dropped-item list itself, so it shows everything dropped in that level.
     */
    private static List<ItemStack> breakGrass(Level level, Block block, boolean player, boolean creative) {
        TestMod.set(level, POS, block.m_49966_());
        TestMod.breakBlock(level, POS, player ? TestMod.player(level, creative) : null);
        return level.droppedItems;
    }

    @Test
    void survivalPlayersBreakingGrassSometimesGetASeedOrGarlic() {
        // With int 0, each of the four grass blocks drops zucchini seeds as the only stack.
        for (Block grass : List.of(Blocks.f_50034_, Blocks.f_50359_, Blocks.f_50035_, Blocks.f_50360_)) {
            ServerLevel level = TestMod.level(0.1F, 0);
            breakGrass(level, grass, true, false);
            assertEquals(1, TestMod.dropped(level, ModItems.ZUCCHINI_SEEDS.get()));
            assertEquals(1, level.droppedItems.size());
        }
        // Int 8 gives garlic and int 7 chili seeds, so the int draw alone chooses the item.
        ServerLevel last = TestMod.level(0.1F, 8);
        breakGrass(last, Blocks.f_50034_, true, false);
        assertEquals(1, TestMod.dropped(last, ModItems.GARLIC.get()));
        ServerLevel chili = TestMod.level(0.1F, 7);
        breakGrass(chili, Blocks.f_50034_, true, false);
        assertEquals(1, TestMod.dropped(chili, ModItems.CHILI_SEEDS.get()));

        // The drop chance passes at 0.1 and fails at 0.14.
        assertTrue(breakGrass(TestMod.level(0.14F, 0), Blocks.f_50034_, true, false).isEmpty(), "chance failed");
        assertTrue(breakGrass(TestMod.level(0.1F, 0), Blocks.f_50034_, true, true).isEmpty(), "creative");
        assertTrue(breakGrass(TestMod.level(0.1F, 0), Blocks.f_50034_, false, false).isEmpty(), "no player");
        assertTrue(breakGrass(TestMod.level(0.1F, 0), Blocks.STONE, true, false).isEmpty(), "not grass");
        assertTrue(breakGrass(TestMod.clientLevel(), Blocks.f_50034_, true, false).isEmpty(), "client");
    }

    @Test
    void newFullChunksTurnSomeFarmCropsIntoModCrops() {
        // Chunk x and z are floor(coordinate / 16). So x 16..31 and z 32..47 fall in chunk (1, 2),
        // while outside at (32, 32) is in chunk (2, 2).
        BlockPos wheat = new BlockPos(16, 55, 32);
        BlockPos carrots = new BlockPos(31, 150, 47);
        // y 54 is one below the lowest y that converts; carrots at y 150 shows there is no upper
        // limit in this test.
        BlockPos lowPotatoes = new BlockPos(20, 54, 40);
        BlockPos beetrootsOnDirt = new BlockPos(21, 70, 40);
        BlockPos outside = new BlockPos(32, 60, 32);
        // Float 0.2 passes the conversion chance, and 0.28 fails it further down.
        ServerLevel level = TestMod.level(0.2F, 1);
        plant(level, wheat, Blocks.f_50092_, Blocks.f_50093_);
        plant(level, carrots, Blocks.f_50249_, ModBlocks.RICH_FARMLAND.get());
        plant(level, lowPotatoes, Blocks.f_50250_, Blocks.f_50093_);
        plant(level, beetrootsOnDirt, Blocks.f_50444_, Blocks.DIRT);
        plant(level, outside, Blocks.f_50092_, Blocks.f_50093_);

        ChunkAccess chunk = new ChunkAccess(level, new ChunkPos(1, 2), ChunkStatus.f_62326_);
        // Neither a load with the flag false nor a load of a chunk with another status converts
        // anything.
        level.loadChunk(chunk, false);
        level.loadChunk(new ChunkAccess(level, new ChunkPos(1, 2), new ChunkStatus()), true);
        assertTrue(level.m_8055_(wheat).m_60713_(Blocks.f_50092_), "loaded again, or not yet full");

        // The same chunk, now loaded with the flag true, is converted.
        level.loadChunk(chunk, true);
        BlockState tomato = ((CropBlock) ModBlocks.TOMATO_CROP.get()).m_52289_(2);
        assertEquals(tomato, level.m_8055_(wheat));
        assertEquals(tomato, level.m_8055_(carrots));
        assertTrue(level.m_8055_(lowPotatoes).m_60713_(Blocks.f_50250_), "below Y 55");
        assertTrue(level.m_8055_(beetrootsOnDirt).m_60713_(Blocks.f_50444_), "not on farmland");
        assertTrue(level.m_8055_(outside).m_60713_(Blocks.f_50092_), "another chunk");

        ServerLevel unlucky = TestMod.level(0.28F, 1);
        plant(unlucky, wheat, Blocks.f_50092_, Blocks.f_50093_);
        unlucky.loadChunk(new ChunkAccess(unlucky, new ChunkPos(1, 2), ChunkStatus.f_62326_), true);
        assertTrue(unlucky.m_8055_(wheat).m_60713_(Blocks.f_50092_), "chance failed");
    }

    private static void plant(Level level, BlockPos pos, Block crop, Block soil) {
        // The soil under pos is set before the crop.
        TestMod.set(level, pos.m_7495_(), soil.m_49966_());
        TestMod.set(level, pos, crop.m_49966_());
    }
}
