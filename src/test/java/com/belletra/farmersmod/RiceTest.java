/*
 * Tests the three-part rice crop: a bottom part in one block of water over soil, with an upper
 * part and a top part above it, each carrying its own age. Helpers build a paddy (soil plus one
 * water block), set a ripe plant (bottom 3, upper 1, top 1) and compare all three positions at
 * once. The tests cover planting, refusals, growth by random ticks and bone meal, collapse when
 * support goes, and harvest by right click or by breaking a part. Every roll comes from TestMod's
 * fixed random source, so each expected age and drop count follows from the float and int given to
 * TestMod.level.
 */
package com.belletra.farmersmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.belletra.farmersmod.block.RiceCropBlock;
import com.belletra.farmersmod.block.RiceTopCropBlock;
import com.belletra.farmersmod.block.RiceUpperCropBlock;
import com.belletra.farmersmod.registry.ModBlocks;
import com.belletra.farmersmod.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RiceTest {
    /**
     * BOTTOM, UPPER and TOP are the three positions stacked on SOIL, one per rice part.
     */
    private static final BlockPos SOIL = new BlockPos(0, 63, 0);
    private static final BlockPos BOTTOM = SOIL.m_7494_();
    private static final BlockPos UPPER = BOTTOM.m_7494_();
    private static final BlockPos TOP = UPPER.m_7494_();

    private RiceCropBlock rice = (RiceCropBlock) ModBlocks.RICE_CROP.get();
    private Block upper = ModBlocks.RICE_UPPER_CROP.get();
    private Block top = ModBlocks.RICE_TOP_CROP.get();

    @BeforeAll
    static void load() {
        TestMod.load();
    }

    /** Soil with one water source on it. */
    static void paddy(ServerLevel level, BlockPos soil, Block soilBlock) {
        // Only the soil and the block above it are set; anything higher keeps its earlier state,
        // which the refusal test depends on.
        TestMod.set(level, soil, soilBlock.m_49966_());
        TestMod.set(level, soil.m_7494_(), Blocks.WATER.m_49966_());
    }

    /**
     * The water that paddy puts at BOTTOM is then replaced by the ripe bottom part. Calling this
     * again rebuilds the whole plant even after a test has replaced the soil.
     */
    static void mature(ServerLevel level) {
        paddy(level, SOIL, Blocks.DIRT);
        TestMod.set(level, BOTTOM, ((RiceCropBlock) ModBlocks.RICE_CROP.get()).m_52289_(3));
        TestMod.set(level, UPPER, ModBlocks.RICE_UPPER_CROP.get().m_49966_().m_61124_(RiceUpperCropBlock.AGE, 1));
        TestMod.set(level, TOP, ModBlocks.RICE_TOP_CROP.get().m_49966_().m_61124_(RiceTopCropBlock.AGE, 1));
    }

    /** The three parts' ages, -1 for a part that is not there. */
    static void assertRice(ServerLevel level, int bottomAge, int upperAge, int topAge) {
        // The bottom part must always be present, so bottomAge has no -1 case.
        assertEquals(((RiceCropBlock) ModBlocks.RICE_CROP.get()).m_52289_(bottomAge), level.m_8055_(BOTTOM), "bottom");
        // A negative age expects the default state of Blocks.f_50016_, which the tests treat as an
        // emptied position.
        assertEquals(upperAge < 0 ? Blocks.f_50016_.m_49966_()
                : ModBlocks.RICE_UPPER_CROP.get().m_49966_().m_61124_(RiceUpperCropBlock.AGE, upperAge),
                level.m_8055_(UPPER), "upper");
        assertEquals(topAge < 0 ? Blocks.f_50016_.m_49966_()
                : ModBlocks.RICE_TOP_CROP.get().m_49966_().m_61124_(RiceTopCropBlock.AGE, topAge),
                level.m_8055_(TOP), "top");
    }

    @Test
    void riceSeedsPlantIntoOneDeepWaterOverSoilFromTheSoilOrTheWater() {
        ServerLevel level = TestMod.level(0.5F, 0);
        Player player = TestMod.player(level, false);
        ItemStack seeds = new ItemStack(ModItems.RICE_SEEDS.get(), 4);
        paddy(level, SOIL, Blocks.DIRT);
        // Using the seeds on the soil's top face plants the bottom part in the water block above
        // and returns CONSUME.
        assertEquals(InteractionResult.CONSUME, TestMod.useOn(level, player, seeds, SOIL, Direction.UP));
        assertEquals(rice.m_52289_(0), level.m_8055_(BOTTOM));
        // The planted bottom keeps the water as its WATERLOGGED property.
        assertTrue(level.m_8055_(BOTTOM).m_61143_(RiceCropBlock.WATERLOGGED));

        BlockPos soil = new BlockPos(4, 63, 0);
        paddy(level, soil, ModBlocks.RICH_FARMLAND.get());
        // The eye is put 2.6 blocks above the second paddy's water at y 64, so using the item
        // without a clicked block must still find that water.
        player.m_150109_().m_36054_(seeds);
        player.eyeX = 4.5D;
        player.eyeY = 66.6D;
        player.eyeZ = 0.5D;
        var result = seeds.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertEquals(InteractionResult.CONSUME, result.getResult());
        assertEquals(rice.m_52289_(0), level.m_8055_(soil.m_7494_()));
        // One seed per survival planting: 4 - 2 = 2 left.
        assertEquals(2, seeds.m_41613_());

        paddy(level, new BlockPos(8, 63, 0), Blocks.f_50129_);
        // A creative player plants on the f_50129_ soil, and the stack stays at 2.
        TestMod.useOn(level, TestMod.player(level, true), seeds, new BlockPos(8, 63, 0), Direction.UP);
        assertTrue(level.m_8055_(new BlockPos(8, 64, 0)).m_60713_(rice));
        assertEquals(2, seeds.m_41613_(), "creative keeps the seed");
    }

    @Test
    void riceSeedsRefuseDeepWaterNoSoilAndABlockAboveTheWater() {
        ServerLevel level = TestMod.level(0.5F, 0);
        Player player = TestMod.player(level, false);
        ItemStack seeds = new ItemStack(ModItems.RICE_SEEDS.get(), 4);
        // Three columns at x 0, 4 and 8. i 0 makes the water two deep, i 1 uses stone as soil, and
        // i 2 leaves one water block with stone above it.
        for (int i = 0; i < 3; i++) {
            BlockPos soil = new BlockPos(4 * i, 63, 0);
            paddy(level, soil, i == 1 ? Blocks.STONE : Blocks.DIRT);
            // For i 0 the block two above the soil becomes water; for 1 and 2 it is cleared first.
            TestMod.set(level, soil.m_6630_(2), i == 0 ? Blocks.WATER.m_49966_() : Blocks.f_50016_.m_49966_());
            // Only i 2 then gets stone there; the others keep the state just set.
            TestMod.set(level, soil.m_6630_(2), i == 2 ? Blocks.STONE.m_49966_() : level.m_8055_(soil.m_6630_(2)));
            assertEquals(InteractionResult.PASS, TestMod.useOn(level, player, seeds, soil, Direction.UP));
            // A refused planting returns PASS and leaves the water as it was.
            assertTrue(level.m_8055_(soil.m_7494_()).m_60713_(Blocks.WATER));
        }
        player.m_150109_().m_36054_(seeds);
        // The eye at (0.5, 67.6, 0.5) is over the i 0 column, where the water is two deep, so this
        // use by aiming must also pass and spend no seed.
        player.eyeY = 67.6D;
        player.eyeX = player.eyeZ = 0.5D;
        assertEquals(InteractionResult.PASS, seeds.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND).getResult());
        assertEquals(4, seeds.m_41613_());
    }

    @Test
    void riceGrowsIntoThreeBlocksInLightAndBoneMealFollowsEachPart() {
        // Float 0.0 is the lowest possible float draw.
        ServerLevel level = TestMod.level(0.0F, 0);
        paddy(level, SOIL, Blocks.DIRT);
        TestMod.set(level, BOTTOM, rice.m_52289_(0));
        // At light 8 the tick leaves the bottom at age 0; at 15 each tick advances it.
        level.light = 8;
        TestMod.randomTick(level, BOTTOM);
        assertRice(level, 0, -1, -1);
        level.light = 15;
        TestMod.randomTick(level, BOTTOM);
        assertRice(level, 1, -1, -1);
        TestMod.randomTick(level, BOTTOM);
        // When the bottom reaches 2, an upper part appears at age 0. The tick to 3 raises the
        // upper part to 1 and adds the top at 1.
        assertRice(level, 2, 0, -1);
        TestMod.randomTick(level, BOTTOM);
        assertRice(level, 3, 1, 1);

        // Int -1 makes nextInt(n) return n - 1, the highest draw.
        ServerLevel boneMeal = TestMod.level(0.0F, -1);
        paddy(boneMeal, SOIL, Blocks.DIRT);
        BlockState young = TestMod.set(boneMeal, BOTTOM, rice.m_52289_(1));
        assertTrue(rice.m_7370_(boneMeal, BOTTOM, young, false));
        // Bone meal on a bottom at age 1 goes straight to the ripe plant: 3, 1, 1.
        rice.m_214148_(boneMeal, boneMeal.f_46441_, BOTTOM, young);
        assertRice(boneMeal, 3, 1, 1);

        // With the top cleared and the bottom at 2, bone meal on the young upper part also ripens
        // all three parts. So bone meal works from the part it is applied to.
        TestMod.set(boneMeal, TOP, Blocks.f_50016_.m_49966_());
        TestMod.set(boneMeal, BOTTOM, rice.m_52289_(2));
        BlockState youngUpper = TestMod.set(boneMeal, UPPER, upper.m_49966_());
        assertTrue(((RiceUpperCropBlock) upper).m_7370_(boneMeal, UPPER, youngUpper, false));
        ((RiceUpperCropBlock) upper).m_214148_(boneMeal, boneMeal.f_46441_, UPPER, youngUpper);
        assertRice(boneMeal, 3, 1, 1);
    }

    @Test
    void riceFallsApartWithoutSoilUnderWaterOrAGrownBottom() {
        ServerLevel level = TestMod.level(0.0F, 0);
        mature(level);
        // Setting the bottom back to 1 removes the upper and top parts, which need a grown bottom.
        TestMod.set(level, BOTTOM, rice.m_52289_(1));
        assertRice(level, 1, -1, -1);
        // Water in place of the upper part empties the bottom position.
        TestMod.set(level, UPPER, Blocks.WATER.m_49966_());
        assertTrue(level.m_8055_(BOTTOM).m_60795_(), "water above the bottom");

        mature(level);
        // Stone under the plant removes all three parts.
        TestMod.set(level, SOIL, Blocks.STONE.m_49966_());
        for (BlockPos pos : List.of(BOTTOM, UPPER, TOP)) {
            assertTrue(level.m_8055_(pos).m_60795_(), "no soil");
        }
    }

    @Test
    void matureRiceIsHarvestedFromAnyPartAndRipensAgain() {
        ServerLevel low = TestMod.level(0.0F, 0);
        mature(low);
        // At the lowest draws, right-clicking the ripe bottom with no player drops 2 rice and 1
        // seed, and leaves ages 2, 1, 0.
        assertEquals(InteractionResult.CONSUME, TestMod.click(low, BOTTOM, null));
        assertEquals(2, TestMod.dropped(low, ModItems.RICE.get()));
        assertEquals(1, TestMod.dropped(low, ModItems.RICE_SEEDS.get()));
        assertRice(low, 2, 1, 0);
        // While the bottom is at 2 and the top at 0, clicking the other parts does nothing.
        assertEquals(InteractionResult.PASS, TestMod.click(low, UPPER, null), "bottom not ripe");
        assertEquals(InteractionResult.PASS, TestMod.click(low, TOP, null), "top not ripe");
        TestMod.randomTick(low, BOTTOM);
        assertRice(low, 3, 1, 1);

        // Float 0.8 with the highest int draw: the same harvest gives 4 rice and no seed,
        // whichever of the upper or top part is clicked.
        ServerLevel high = TestMod.level(0.8F, -1);
        for (BlockPos part : List.of(UPPER, TOP)) {
            mature(high);
            // The dropped-item list builds up for the level's whole life, so it is cleared to
            // count each harvest alone.
            high.droppedItems.clear();
            assertEquals(InteractionResult.CONSUME, TestMod.click(high, part, null));
            assertEquals(4, TestMod.dropped(high, ModItems.RICE.get()));
            assertEquals(0, TestMod.dropped(high, ModItems.RICE_SEEDS.get()));
            assertRice(high, 2, 1, 0);
        }
        BlockState youngTop = high.m_8055_(TOP);
        // Bone meal on the top at age 0 also restores the ripe plant.
        assertTrue(((RiceTopCropBlock) top).m_7370_(high, TOP, youngTop, false));
        ((RiceTopCropBlock) top).m_214148_(high, high.f_46441_, TOP, youngTop);
        assertRice(high, 3, 1, 1);
    }

    @Test
    void breakingAPartDropsItsShareAndResetsOrRemovesTheOthers() {
        ServerLevel level = TestMod.level(0.0F, 0);
        Player player = TestMod.player(level, false);
        mature(level);
        // Breaking the bottom removes all three parts.
        TestMod.breakBlock(level, BOTTOM, player);
        for (BlockPos pos : List.of(BOTTOM, UPPER, TOP)) {
            assertTrue(level.m_8055_(pos).m_60795_());
        }

        mature(level);
        // At the lowest draws, breaking the upper part drops 1 rice and 1 seed, resets the bottom
        // to 1 and removes the top.
        TestMod.breakBlock(level, UPPER, player);
        assertRice(level, 1, -1, -1);
        assertEquals(1, TestMod.dropped(level, ModItems.RICE.get()));
        assertEquals(1, TestMod.dropped(level, ModItems.RICE_SEEDS.get()));

        // Float 0.6, int -1: breaking the top leaves bottom 2 and upper 0, and drops 3 rice and 1
        // seed.
        ServerLevel high = TestMod.level(0.6F, -1);
        mature(high);
        TestMod.breakBlock(high, TOP, TestMod.player(high, false));
        assertRice(high, 2, 0, -1);
        assertEquals(3, TestMod.dropped(high, ModItems.RICE.get()));
        assertEquals(1, TestMod.dropped(high, ModItems.RICE_SEEDS.get()));
        TestMod.breakBlock(high, UPPER, TestMod.player(high, false));
        // The counts are running totals, so breaking the young upper part adds nothing at these
        // draws.
        assertEquals(3, TestMod.dropped(high, ModItems.RICE.get()), "a young upper part drops no rice");
        assertEquals(1, TestMod.dropped(high, ModItems.RICE_SEEDS.get()), "and its seed chance failed");
    }
}
