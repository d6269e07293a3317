/*
 * Checks that constructing FarmersMod only queues its registrations, which resolve as each
 * RegisterEvent is posted on the mod bus: blocks after the block event, items only after the item
 * event. Both registries then hold exactly 14 and 69 ids, all in the farmers_harvest namespace.
 * The test then plants each of ten seed items on fresh soil and checks that the block above equals
 * the default state of the crop block paired with that seed.
 */
package com.belletra.farmersmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import com.belletra.farmersmod.registry.ModBlocks;
import com.belletra.farmersmod.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class LoadTest {
    @Test
    void loadRegistersBlocksThenItemsAndEverySeedPlantsItsOwnCrop() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        new FarmersMod();
        // Before the block event, get() is expected to throw NullPointerException, so the
        // constructor must not resolve anything by itself.
        assertThrows(NullPointerException.class, ModBlocks.TOMATO_CROP::get);
        modBus.post(new RegisterEvent(ForgeRegistries.BLOCKS.getRegistryKey()));
        // Items stay unresolved after the block event alone, so each registry fills only from its
        // own event.
        assertThrows(NullPointerException.class, ModItems.TOMATO_SEEDS::get);
        modBus.post(new RegisterEvent(ForgeRegistries.ITEMS.getRegistryKey()));

        // These are exact counts: adding or removing any block or item registration changes them
        // and fails the test.
        assertEquals(14, ForgeRegistries.BLOCKS.getKeys().size());
        assertEquals(69, ForgeRegistries.ITEMS.getKeys().size());
        // The id itself is the failure message, so a stray namespace names the offending entry.
        for (ResourceLocation id : List.copyOf(ForgeRegistries.BLOCKS.getKeys())) {
            assertTrue(id.toString().startsWith("farmers_harvest:"), id::toString);
        }
        for (ResourceLocation id : List.copyOf(ForgeRegistries.ITEMS.getKeys())) {
            assertTrue(id.toString().startsWith("farmers_harvest:"), id::toString);
        }
        // The rich farmland item's id is checked directly; it is expected to use the plain path
        // rich_farmland.
        assertEquals("farmers_harvest:rich_farmland", ModItems.RICH_FARMLAND_ITEM.getId().toString());

        // Map.of takes at most ten pairs, exactly the number here, and its iteration order is
        // unspecified. That is why each pair gets its own soil position rather than relying on
        // order.
        Map<RegistryObject<Item>, RegistryObject<Block>> seeds = Map.of(
                ModItems.ZUCCHINI_SEEDS, ModBlocks.ZUCCHINI_CROP, ModItems.TOMATO_SEEDS, ModBlocks.TOMATO_CROP,
                ModItems.FLAX_SEEDS, ModBlocks.FLAX_CROP, ModItems.LETTUCE_SEEDS, ModBlocks.LETTUCE_CROP,
                ModItems.ONION_SEEDS, ModBlocks.ONION_CROP, ModItems.CORN_SEEDS, ModBlocks.CORN_CROP,
                ModItems.STRAWBERRY_SEEDS, ModBlocks.STRAWBERRY_CROP, ModItems.CHILI_SEEDS, ModBlocks.CHILI_CROP,
                ModItems.EGGPLANT_SEEDS, ModBlocks.EGGPLANT_CROP, ModItems.GARLIC, ModBlocks.GARLIC_CROP);
        ServerLevel level = TestMod.level(0.5F, 0);
        int x = 0;
        for (var seed : seeds.entrySet()) {
            // x runs 2, 4, … 20, so no two plantings share a column.
            BlockPos soil = new BlockPos(x += 2, 64, 0);
            TestMod.set(level, soil, Blocks.f_50093_.m_49966_());
            // No player is passed, so planting must work with a null player.
            TestMod.useOn(level, null, new ItemStack(seed.getKey().get()), soil, Direction.UP);
            // The seed's id in the message names the failing pair.
            assertEquals(seed.getValue().get().m_49966_(), level.m_8055_(soil.m_7494_()), seed.getKey().getId()::toString);
        }
    }
}
