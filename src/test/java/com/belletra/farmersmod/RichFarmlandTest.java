/*
 * Tests the rich farmland block, placed by using its item on stone. The first test shows it starts
 * at moisture 7 and a random tick brings a lowered moisture back to 7. It also shows that a fall
 * onto it hurts the player but leaves the block in place, and that it sustains the mod's crops and
 * PLAINS plants but not a "desert" plant type. The second test shows three more behaviours: the
 * soil's own random tick can add one age to the crop above, depending on the float draw and never
 * past the crop's maximum. The crop's tick succeeds on this soil with a draw that fails on
 * ordinary farmland. Bone meal on the soil ripens the crop above.
 */
package com.belletra.farmersmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belletra.farmersmod.block.RichFarmlandBlock;
import com.belletra.farmersmod.registry.ModBlocks;
import com.belletra.farmersmod.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.PlantType;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RichFarmlandTest {
    private static final BlockPos GROUND = new BlockPos(0, 63, 0);
    private static final BlockPos SOIL = GROUND.m_7494_();
    private static final BlockPos CROP = SOIL.m_7494_();

    @BeforeAll
    static void load() {
        TestMod.load();
    }

    /**
     * The item is used on the stone's top face with no player, so the farmland should appear at
     * SOIL.
     */
    private static RichFarmlandBlock placeRichFarmland(ServerLevel level) {
        TestMod.set(level, GROUND, Blocks.STONE.m_49966_());
        TestMod.useOn(level, null, new ItemStack(ModItems.RICH_FARMLAND_ITEM.get()), GROUND, Direction.UP);
        return (RichFarmlandBlock) ModBlocks.RICH_FARMLAND.get();
    }

    @Test
    void richFarmlandStaysMoistIsNotTrampledAndHoldsCropAndPlainsPlants() {
        ServerLevel level = TestMod.level(0.0F, 0);
        RichFarmlandBlock rich = placeRichFarmland(level);
        assertEquals(7, level.m_8055_(SOIL).m_61143_(FarmBlock.f_53243_));
        // Moisture 2 is set on purpose so that the random tick has to restore 7.
        BlockState dry = TestMod.set(level, SOIL, rich.m_49966_().m_61124_(FarmBlock.f_53243_, 2));
        rich.m_213898_(dry, level, SOIL, level.f_46441_);
        assertEquals(7, level.m_8055_(SOIL).m_61143_(FarmBlock.f_53243_));

        Player player = TestMod.player(level, false);
        // A 10-block fall: the test expects the player at 13 health and the block unchanged.
        rich.m_142072_(level, level.m_8055_(SOIL), SOIL, player, 10.0F);
        assertEquals(13.0F, player.getHealth());
        assertTrue(level.m_8055_(SOIL).m_60713_(rich));

        BlockState state = level.m_8055_(SOIL);
        // Lambdas act as plants of one fixed type, so only the plant type decides the result.
        IPlantable plains = (getter, pos) -> PlantType.PLAINS;
        IPlantable desert = (getter, pos) -> PlantType.get("desert");
        assertTrue(rich.canSustainPlant(state, level, SOIL, Direction.UP, (CropBlock) ModBlocks.ONION_CROP.get()));
        assertTrue(rich.canSustainPlant(state, level, SOIL, Direction.UP, plains));
        assertFalse(rich.canSustainPlant(state, level, SOIL, Direction.UP, desert));
    }

    @Test
    void richFarmlandSpeedsUpAndBoneMealsTheCropAbove() {
        CropBlock corn = (CropBlock) ModBlocks.CORN_CROP.get();
        // Float 0.1, int 0: the soil's tick takes the corn from 2 to 3, its maximum per the test.
        ServerLevel lucky = TestMod.level(0.1F, 0);
        RichFarmlandBlock rich = placeRichFarmland(lucky);
        TestMod.set(lucky, CROP, corn.m_52289_(2));
        rich.m_213898_(lucky.m_8055_(SOIL), lucky, SOIL, lucky.f_46441_);
        assertEquals(3, corn.m_52305_(lucky.m_8055_(CROP)));
        rich.m_213898_(lucky.m_8055_(SOIL), lucky, SOIL, lucky.f_46441_);
        assertEquals(3, corn.m_52305_(lucky.m_8055_(CROP)), "never past the max");
        // Bone meal on the soil is refused while the crop above is at its maximum.
        assertFalse(rich.m_7370_(lucky, SOIL, lucky.m_8055_(SOIL), false), "ripe crop above");

        // Float 0.9, int 7: the soil's tick adds no age.
        ServerLevel unlucky = TestMod.level(0.9F, 7);
        placeRichFarmland(unlucky);
        TestMod.set(unlucky, CROP, corn.m_52289_(0));
        rich.m_213898_(unlucky.m_8055_(SOIL), unlucky, SOIL, unlucky.f_46441_);
        assertEquals(0, corn.m_52305_(unlucky.m_8055_(CROP)), "no extra growth on the other half of ticks");
        TestMod.randomTick(unlucky, CROP);
        assertEquals(1, corn.m_52305_(unlucky.m_8055_(CROP)), "fertile soil: the crop's own tick grows it");
        // Swapping to Blocks.f_50093_ under the same rolls stops the crop's tick from growing it.
        TestMod.set(unlucky, SOIL, Blocks.f_50093_.m_49966_());
        TestMod.randomTick(unlucky, CROP);
        assertEquals(1, corn.m_52305_(unlucky.m_8055_(CROP)), "the same draw is too high on dry farmland");

        TestMod.set(unlucky, SOIL, rich.m_49966_());
        assertTrue(rich.m_7370_(unlucky, SOIL, unlucky.m_8055_(SOIL), false));
        // Back on rich farmland, bone meal on the soil takes the corn from 1 to 3.
        rich.m_214148_(unlucky, unlucky.f_46441_, SOIL, unlucky.m_8055_(SOIL));
        assertEquals(3, corn.m_52305_(unlucky.m_8055_(CROP)));
        TestMod.set(unlucky, CROP, Blocks.f_50016_.m_49966_());
        assertFalse(rich.m_7370_(unlucky, SOIL, unlucky.m_8055_(SOIL), false), "no crop above");
    }
}
