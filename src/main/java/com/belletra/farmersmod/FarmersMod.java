package com.belletra.farmersmod;

import com.belletra.farmersmod.registry.ModBlocks;
import com.belletra.farmersmod.registry.ModCreativeModeTabs;
import com.belletra.farmersmod.registry.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's entry point: Forge constructs it and then posts the registry events on the mod bus.
 */
@Mod("farmers_harvest")
public class FarmersMod {
    public FarmersMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModCreativeModeTabs.CREATIVE_MODE_TABS.register(modEventBus);
    }
}
