/*
 * Listens for block breaks and, when the broken block is one of four block types (f_50034_,
 * f_50359_, f_50035_ or f_50360_), sometimes drops one item from the mod's seed set at the broken
 * position. Nothing happens when there is no player, when the player's m_7500_ check is true, or
 * when the event level is not a Level or its m_5776_ check is true.
 */
package com.belletra.farmersmod.event;

import com.belletra.farmersmod.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "farmers_harvest", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModFarmingEvents {

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        var player = event.getPlayer();
        if (player == null || player.m_7500_()) return;

        if (!(event.getLevel() instanceof Level level) || level.m_5776_()) return;

        BlockState state = event.getState();
        if (state.m_60713_(Blocks.f_50034_) || state.m_60713_(Blocks.f_50359_) || state.m_60713_(Blocks.f_50035_) || state.m_60713_(Blocks.f_50360_)) {
            // Only a random float below 0.14 leads to a drop; every other draw leaves the break
            // with no extra item.
            if (level.f_46441_.m_188501_() < 0.14f) {
                int seedChoice = level.f_46441_.m_188503_(9);
                // Values 0 to 7 each give one seed item; every other value, including 8, falls to
                // the default branch, which gives GARLIC rather than a seed.
                ItemStack droppedItem = switch (seedChoice) {
                    case 0 -> new ItemStack(ModItems.ZUCCHINI_SEEDS.get());
                    case 1 -> new ItemStack(ModItems.TOMATO_SEEDS.get());
                    case 2 -> new ItemStack(ModItems.FLAX_SEEDS.get());
                    case 3 -> new ItemStack(ModItems.LETTUCE_SEEDS.get());
                    case 4 -> new ItemStack(ModItems.ONION_SEEDS.get());
                    case 5 -> new ItemStack(ModItems.CORN_SEEDS.get());
                    case 6 -> new ItemStack(ModItems.STRAWBERRY_SEEDS.get());
                    case 7 -> new ItemStack(ModItems.CHILI_SEEDS.get());
                    default -> new ItemStack(ModItems.GARLIC.get());
                };
                BlockPos pos = event.getPos();
                // The extra item is added at the broken block's position; the event is never
                // cancelled, so the break and its normal drops still happen.
                Block.m_49840_(level, pos, droppedItem);
            }
        }
    }
}
