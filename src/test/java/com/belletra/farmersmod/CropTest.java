/*
 * Exercises the mod's crops on a TestMod level whose random source gives a fixed float and either
 * its lowest or its highest draws: planting from seeds, growth by random ticks and bone meal,
 * harvesting a ripe crop by clicking it, and the passes taken by unripe crops and by the client.
 * Every test puts farmland at SOIL and the crop at CROP. The BeforeAll load registers everything
 * once for the class.
 */
package com.belletra.farmersmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Supplier;

import com.belletra.farmersmod.registry.ModBlocks;
import com.belletra.farmersmod.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CropTest {
    private static final BlockPos SOIL = new BlockPos(0, 64, 0);
    /**
     * The position seeds end up at when used on SOIL's UP face, as the planting test asserts.
     */
    private static final BlockPos CROP = SOIL.m_7494_();

    @BeforeAll
    static void load() {
        TestMod.load();
    }

    @Test
    void seedsPlantOnFarmlandAndRichFarmlandOnly() {
        ServerLevel level = TestMod.level(0.5F, 0);
        Player player = TestMod.player(level, false);
        ItemStack seeds = new ItemStack(ModItems.TOMATO_SEEDS.get(), 5);
        for (Block soil : List.of(Blocks.f_50093_, ModBlocks.RICH_FARMLAND.get())) {
            TestMod.set(level, SOIL, soil.m_49966_());
            // Cleared before each soil so the second planting starts from the same state as the
            // first.
            TestMod.set(level, CROP, Blocks.f_50016_.m_49966_());
            assertEquals(InteractionResult.CONSUME, TestMod.useOn(level, player, seeds, SOIL, Direction.UP));
            assertEquals(ModBlocks.TOMATO_CROP.get().m_49966_(), level.m_8055_(CROP));
        }
        // Two successful plantings out of five seeds leave 3.
        assertEquals(3, seeds.m_41613_());
        for (Block soil : List.of(Blocks.STONE, Blocks.DIRT, Blocks.GRASS_BLOCK)) {
            TestMod.set(level, SOIL, soil.m_49966_());
            TestMod.useOn(level, player, seeds, SOIL, Direction.UP);
            // On stone, dirt and grass the seeds place nothing, and the count checked next stays
            // at 3.
            assertTrue(level.m_8055_(CROP).m_60795_());
        }
        assertEquals(3, seeds.m_41613_());

        TestMod.set(level, SOIL, Blocks.f_50093_.m_49966_());
        // A creative player plants without using a seed; the crop placed here is what turning the
        // soil to dirt removes below.
        TestMod.useOn(level, TestMod.player(level, true), seeds, SOIL, Direction.UP);
        assertEquals(3, seeds.m_41613_());
        TestMod.set(level, SOIL, Blocks.DIRT.m_49966_());
        assertTrue(level.m_8055_(CROP).m_60795_(), "a crop whose farmland is gone pops off");
    }

    @Test
    void cropsGrowByRandomTicksInLightAndByBoneMealUpToTheirMaxAge() {
        ServerLevel level = TestMod.level(0.0F, 0);
        CropBlock tomato = (CropBlock) ModBlocks.TOMATO_CROP.get();
        TestMod.set(level, SOIL, Blocks.f_50093_.m_49966_());
        TestMod.set(level, CROP, tomato.m_52289_(0));
        // The test level's light is a plain field set directly; 8 is too dark to grow, while 15
        // lets every random tick advance one age.
        level.light = 8;
        TestMod.randomTick(level, CROP);
        assertEquals(0, tomato.m_52305_(level.m_8055_(CROP)), "no growth in the dark");
        level.light = 15;
        for (int age = 1; age <= 4; age++) {
            TestMod.randomTick(level, CROP);
            // The fourth tick would reach age 4, but min(4, 3) = 3 shows the tomato stops at its
            // last age.
            assertEquals(Math.min(age, 3), tomato.m_52305_(level.m_8055_(CROP)));
        }

        // With the highest draws one bone meal takes the age 1 crop straight to 3, after which the
        // same check that allowed it returns false.
        ServerLevel boneMealLevel = TestMod.level(0.0F, -1);
        TestMod.set(boneMealLevel, SOIL, Blocks.f_50093_.m_49966_());
        BlockState young = TestMod.set(boneMealLevel, CROP, tomato.m_52289_(1));
        assertTrue(tomato.m_7370_(boneMealLevel, CROP, young, false));
        tomato.m_214148_(boneMealLevel, boneMealLevel.f_46441_, CROP, young);
        BlockState ripe = boneMealLevel.m_8055_(CROP);
        assertEquals(3, tomato.m_52305_(ripe));
        assertFalse(tomato.m_7370_(boneMealLevel, CROP, ripe, false));
    }

    /**
     * One row per crop: produce counts for the low and high pass, the seed item with its two
     * counts, and the age the crop drops back to. A null seed means the produce doubles as the
     * seed, as with garlic.
     */
    private record Harvest(Supplier<Block> crop, Supplier<Item> produce, int low, int high, Supplier<Item> seed,
            int seedsLow, int seedsHigh, int resetAge) {
    }

    /**
     * Each ripe crop harvested with the lowest draws and a float of 0, then with the highest draws and
     * a float of 0.55: counts, the seed chance (0.5 fails at 0.55, 0.6 passes) and the age it keeps.
     */
    @Test
    void ripeCropsDropTheirHarvestAndKeepGrowing() {
        // Tomato, for example, drops 2 tomatoes and 1 seed on the low pass and 3 tomatoes and no
        // seed on the high pass, and is left at age 2 both times.
        List<Harvest> harvests = List.of(
                new Harvest(ModBlocks.TOMATO_CROP, ModItems.TOMATO, 2, 3, ModItems.TOMATO_SEEDS, 1, 0, 2),
                new Harvest(ModBlocks.ZUCCHINI_CROP, ModItems.ZUCCHINI, 1, 2, ModItems.ZUCCHINI_SEEDS, 1, 1, 2),
                new Harvest(ModBlocks.STRAWBERRY_CROP, ModItems.STRAWBERRY, 2, 4, ModItems.STRAWBERRY_SEEDS, 1, 0, 2),
                new Harvest(ModBlocks.CHILI_CROP, ModItems.CHILI_PEPPER, 2, 3, ModItems.CHILI_SEEDS, 1, 0, 2),
                new Harvest(ModBlocks.CORN_CROP, ModItems.CORN, 2, 3, ModItems.CORN_SEEDS, 1, 0, 1),
                new Harvest(ModBlocks.EGGPLANT_CROP, ModItems.EGGPLANT, 1, 2, ModItems.EGGPLANT_SEEDS, 1, 0, 2),
                new Harvest(ModBlocks.LETTUCE_CROP, ModItems.LETTUCE, 1, 2, ModItems.LETTUCE_SEEDS, 1, 2, 0),
                new Harvest(ModBlocks.ONION_CROP, ModItems.ONION, 1, 2, ModItems.ONION_SEEDS, 1, 2, 0),
                new Harvest(ModBlocks.FLAX_CROP, ModItems.FLAX_FIBER, 1, 3, ModItems.FLAX_SEEDS, 1, 2, 0),
                new Harvest(ModBlocks.GARLIC_CROP, ModItems.GARLIC, 2, 4, null, 0, 0, 0));
        for (Harvest harvest : harvests) {
            CropBlock crop = (CropBlock) harvest.crop().get();
            for (boolean high : new boolean[] {false, true}) {
                // A new level for each pass, so drop counts from the low pass never add to the
                // high pass.
                ServerLevel level = high ? TestMod.level(0.55F, -1) : TestMod.level(0.0F, 0);
                TestMod.set(level, SOIL, Blocks.f_50093_.m_49966_());
                TestMod.set(level, CROP, crop.m_52289_(3));
                String name = harvest.produce().get() + (high ? " high" : " low");
                // Clicked with no player; a ripe crop on the server answers CONSUME.
                assertEquals(InteractionResult.CONSUME, TestMod.click(level, CROP, null), name);
                assertEquals(high ? harvest.high() : harvest.low(), TestMod.dropped(level, harvest.produce().get()), name);
                if (harvest.seed() != null) {
                    assertEquals(high ? harvest.seedsHigh() : harvest.seedsLow(),
                            TestMod.dropped(level, harvest.seed().get()), name);
                }
                // The crop is not broken: it stays in place at resetAge, which is age 0 for
                // lettuce, onion, flax and garlic.
                assertEquals(crop.m_52289_(harvest.resetAge()), level.m_8055_(CROP), name);
            }
        }
    }

    @Test
    void unripeCropsPassAndTheClientOnlyAnswers() {
        CropBlock tomato = (CropBlock) ModBlocks.TOMATO_CROP.get();
        ServerLevel level = TestMod.level(0.0F, 0);
        TestMod.set(level, SOIL, Blocks.f_50093_.m_49966_());
        TestMod.set(level, CROP, tomato.m_52289_(2));
        // Age 2 is one short of ripe, so the click passes and the block is unchanged.
        assertEquals(InteractionResult.PASS, TestMod.click(level, CROP, null));
        assertEquals(tomato.m_52289_(2), level.m_8055_(CROP));

        Level client = TestMod.clientLevel();
        TestMod.set(client, SOIL, Blocks.f_50093_.m_49966_());
        TestMod.set(client, CROP, tomato.m_52289_(3));
        // On the client a ripe crop answers SUCCESS but neither changes the block nor drops
        // anything; only the server harvests.
        assertEquals(InteractionResult.SUCCESS, TestMod.click(client, CROP, null));
        assertEquals(tomato.m_52289_(3), client.m_8055_(CROP));
        assertTrue(client.droppedItems.isEmpty());
    }
}
