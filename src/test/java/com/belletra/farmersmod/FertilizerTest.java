/*
 * Applies organic fertilizer through TestMod.useOn and checks what it grows, what it converts and
 * how many it uses: two ages on a crop capped at the last age, farmland turned into rich farmland,
 * nothing used on a ripe crop, stone or an empty position, and nothing used by a creative player.
 * The second test follows rice through RiceTest's helpers.
 */
package com.belletra.farmersmod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.belletra.farmersmod.registry.ModBlocks;
import com.belletra.farmersmod.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FertilizerTest {
    private static final BlockPos SOIL = new BlockPos(0, 63, 0);
    private static final BlockPos CROP = SOIL.m_7494_();

    @BeforeAll
    static void load() {
        TestMod.load();
    }

    /**
     * Every use goes on the UP face of the target; only the clicked position changes between
     * calls.
     */
    private static InteractionResult fertilize(ServerLevel level, Player player, ItemStack stack, BlockPos pos) {
        return TestMod.useOn(level, player, stack, pos, Direction.UP);
    }

    @Test
    void fertilizerGrowsCropsTwoStagesAndEnrichesFarmland() {
        ServerLevel level = TestMod.level(0.5F, 0);
        Player player = TestMod.player(level, false);
        ItemStack fertilizer = new ItemStack(ModItems.ORGANIC_FERTILIZER.get(), 10);
        CropBlock tomato = (CropBlock) ModBlocks.TOMATO_CROP.get();
        TestMod.set(level, SOIL, Blocks.f_50093_.m_49966_());
        TestMod.set(level, CROP, tomato.m_52289_(0));
        assertEquals(InteractionResult.CONSUME, fertilize(level, player, fertilizer, CROP));
        assertEquals(tomato.m_52289_(2), level.m_8055_(CROP));
        fertilize(level, player, fertilizer, CROP);
        // From age 2, two more ages would give 4, so the crop stops at 3.
        assertEquals(tomato.m_52289_(3), level.m_8055_(CROP), "capped at the max");
        // Ten minus the two successful uses.
        assertEquals(8, fertilizer.m_41613_());

        BlockPos stone = new BlockPos(5, 5, 5);
        TestMod.set(level, stone, Blocks.STONE.m_49966_());
        // The position from stone.m_7494_() is never set, covering the empty case.
        for (BlockPos pos : new BlockPos[] {CROP, stone, stone.m_7494_()}) {
            assertEquals(InteractionResult.PASS, fertilize(level, player, fertilizer, pos));
        }
        assertEquals(8, fertilizer.m_41613_(), "a ripe crop, stone and air use nothing");

        TestMod.set(level, SOIL, Blocks.f_50093_.m_49966_());
        // Used on the soil rather than the crop, it turns the farmland itself into rich farmland
        // and costs one more.
        assertEquals(InteractionResult.CONSUME, fertilize(level, player, fertilizer, SOIL));
        assertEquals(ModBlocks.RICH_FARMLAND.get().m_49966_(), level.m_8055_(SOIL));
        assertEquals(7, fertilizer.m_41613_());

        TestMod.set(level, CROP, tomato.m_52289_(0));
        // The creative use still grows the crop two ages but leaves the count at 7.
        fertilize(level, TestMod.player(level, true), fertilizer, CROP);
        assertEquals(tomato.m_52289_(2), level.m_8055_(CROP));
        assertEquals(7, fertilizer.m_41613_(), "creative keeps the fertilizer");
    }

    @Test
    void fertilizerFollowsTheRiceRulesOfEachPart() {
        ServerLevel level = TestMod.level(0.0F, 0);
        Player player = TestMod.player(level, false);
        ItemStack fertilizer = new ItemStack(ModItems.ORGANIC_FERTILIZER.get(), 10);
        RiceTest.paddy(level, SOIL, Blocks.DIRT);
        TestMod.set(level, CROP, ModBlocks.RICE_CROP.get().m_49966_());
        fertilize(level, player, fertilizer, CROP);
        RiceTest.assertRice(level, 2, 0, -1);

        assertEquals(InteractionResult.CONSUME, fertilize(level, player, fertilizer, CROP.m_7494_()));
        RiceTest.assertRice(level, 3, 1, 1);
        assertEquals(InteractionResult.PASS, fertilize(level, player, fertilizer, CROP), "mature rice");
        assertEquals(InteractionResult.PASS, fertilize(level, player, fertilizer, CROP.m_6630_(2)), "ripe top");

        // Clicking the rice with a survival player changes its parts so that the top accepts
        // fertilizer again.
        TestMod.click(level, CROP, player);
        RiceTest.assertRice(level, 2, 1, 0);
        assertEquals(InteractionResult.CONSUME, fertilize(level, player, fertilizer, CROP.m_6630_(2)));
        RiceTest.assertRice(level, 3, 1, 1);
        // Three uses consumed, the first fertilize and the two that answered CONSUME; the two PASS
        // answers cost nothing, so 10 becomes 7.
        assertEquals(7, fertilizer.m_41613_());
    }
}
