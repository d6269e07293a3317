/*
 * Registers one creative-mode tab under the "farmers_harvest" namespace through a Forge deferred
 * register. The tab is assembled from a builder inside a supplier, so its icon, title and contents
 * are set up only when Forge runs registration for CREATIVE_MODE_TABS. The icon and contents are
 * taken from ModItems entries resolved with get() inside lambdas. This ties the class to ModItems
 * having registered those entries before the lambdas are invoked.
 */
package com.belletra.farmersmod.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Silences compiler warnings about use of APIs marked for removal in this class; it has no effect
 * at runtime.
 */
@SuppressWarnings("removal")
public class ModCreativeModeTabs {
    /**
     * Uses the same namespace string as the block register, so the tab's ID becomes
     * farmers_harvest:farmers_tab.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "farmers_harvest");
    /**
     * The icon is given as a lambda rather than as an ItemStack, so ModItems.TOMATO.get() is
     * called when the builder asks for the icon, not when this field is initialised; the title
     * string also carries the farmers_harvest namespace.
     */
    public static final RegistryObject<CreativeModeTab> FARMERS_TAB = CREATIVE_MODE_TABS.register("farmers_tab",
            () -> CreativeModeTab.builder()
                    .m_257737_(() -> new ItemStack(ModItems.TOMATO.get()))
                    .m_257941_(Component.m_237115_("itemGroup.farmers_harvest.farmers_tab"))
                    .m_257501_((parameters, output) -> {
                        // Each call passes one item to output, and items are handed over in the
                        // order written here. Seeds come first, then garlic, fertilizer, the
                        // farmland item and flax fiber, then crops each followed by their roasted
                        // forms, and then dishes. All 69 calls use get(), so this lambda must run
                        // only after ModItems has registered every entry it names.
                        output.m_246326_(ModItems.ZUCCHINI_SEEDS.get());
                        output.m_246326_(ModItems.TOMATO_SEEDS.get());
                        output.m_246326_(ModItems.FLAX_SEEDS.get());
                        output.m_246326_(ModItems.LETTUCE_SEEDS.get());
                        output.m_246326_(ModItems.ONION_SEEDS.get());
                        output.m_246326_(ModItems.CORN_SEEDS.get());
                        output.m_246326_(ModItems.STRAWBERRY_SEEDS.get());
                        output.m_246326_(ModItems.CHILI_SEEDS.get());
                        output.m_246326_(ModItems.EGGPLANT_SEEDS.get());
                        output.m_246326_(ModItems.RICE_SEEDS.get());
                        // Garlic sits among the seeds as the GARLIC item itself; no separate
                        // garlic seed entry is passed here.
                        output.m_246326_(ModItems.GARLIC.get());
                        output.m_246326_(ModItems.ORGANIC_FERTILIZER.get());
                        // The only entry here that shares a name with a block in ModBlocks; the
                        // crop blocks themselves are not passed, only their seeds and produce.
                        output.m_246326_(ModItems.RICH_FARMLAND_ITEM.get());
                        output.m_246326_(ModItems.FLAX_FIBER.get());
                        output.m_246326_(ModItems.ZUCCHINI.get());
                        output.m_246326_(ModItems.ROASTED_ZUCCHINI.get());
                        output.m_246326_(ModItems.TOMATO.get());
                        output.m_246326_(ModItems.ROASTED_TOMATO.get());
                        output.m_246326_(ModItems.LETTUCE.get());
                        output.m_246326_(ModItems.ONION.get());
                        output.m_246326_(ModItems.ROASTED_ONION.get());
                        output.m_246326_(ModItems.CORN.get());
                        output.m_246326_(ModItems.ROASTED_CORN.get());
                        output.m_246326_(ModItems.POPCORN.get());
                        output.m_246326_(ModItems.CARAMEL_POPCORN.get());
                        output.m_246326_(ModItems.STRAWBERRY.get());
                        output.m_246326_(ModItems.CHILI_PEPPER.get());
                        output.m_246326_(ModItems.ROASTED_GARLIC.get());
                        output.m_246326_(ModItems.EGGPLANT.get());
                        output.m_246326_(ModItems.ROASTED_EGGPLANT.get());
                        output.m_246326_(ModItems.RICE.get());
                        output.m_246326_(ModItems.SALAD_BOWL.get());
                        output.m_246326_(ModItems.COOKED_RICE.get());
                        output.m_246326_(ModItems.FRIED_RICE.get());
                        output.m_246326_(ModItems.RICE_PUDDING.get());
                        output.m_246326_(ModItems.TOMATO_SOUP.get());
                        output.m_246326_(ModItems.ONION_SOUP.get());
                        output.m_246326_(ModItems.VEGETABLE_STEW.get());
                        output.m_246326_(ModItems.CREAMY_CORN_CHOWDER.get());
                        output.m_246326_(ModItems.SPICY_CHILI_CON_CARNE.get());
                        output.m_246326_(ModItems.HEARTY_HARVEST_POT.get());
                        output.m_246326_(ModItems.RATATOUILLE.get());
                        output.m_246326_(ModItems.PASTA_WITH_TOMATO.get());
                        output.m_246326_(ModItems.PASTA_BOLOGNESE.get());
                        output.m_246326_(ModItems.NETHER_BLAZE_CURRY.get());
                        output.m_246326_(ModItems.END_CHORUS_SALAD.get());
                        output.m_246326_(ModItems.ARTISAN_CHEESE.get());
                        output.m_246326_(ModItems.GARLIC_BREAD.get());
                        output.m_246326_(ModItems.CORNBREAD.get());
                        output.m_246326_(ModItems.MARGHERITA_PIZZA_SLICE.get());
                        output.m_246326_(ModItems.DELUXE_HARVEST_PIZZA.get());
                        output.m_246326_(ModItems.STUFFED_EGGPLANT.get());
                        output.m_246326_(ModItems.EGG_SALAD_SANDWICH.get());
                        output.m_246326_(ModItems.BLT_SANDWICH.get());
                        output.m_246326_(ModItems.FARMER_LUNCHBOX.get());
                        output.m_246326_(ModItems.SPICY_TACO.get());
                        output.m_246326_(ModItems.ONIGIRI.get());
                        output.m_246326_(ModItems.SALMON_SUSHI.get());
                        output.m_246326_(ModItems.STRAWBERRY_TART.get());
                        output.m_246326_(ModItems.STRAWBERRY_JAM.get());
                        output.m_246326_(ModItems.JAM_TOAST.get());
                        output.m_246326_(ModItems.GLAZED_APPLE_FRITTER.get());
                        output.m_246326_(ModItems.HONEY_GLAZED_ZUCCHINI.get());
                        output.m_246326_(ModItems.CHOCOLATE_STRAWBERRY.get());
                        // Golden variants and the two feast dishes close the list, so an item
                        // appended after the last call is handed to output last, while inserting
                        // one earlier shifts every later entry.
                        output.m_246326_(ModItems.GOLDEN_CORN.get());
                        output.m_246326_(ModItems.GOLDEN_STRAWBERRY.get());
                        output.m_246326_(ModItems.ENCHANTED_GOLDEN_STRAWBERRY.get());
                        output.m_246326_(ModItems.GRAND_FARMERS_FEAST.get());
                        output.m_246326_(ModItems.FARMERS_REJUVENATION_STEW.get());
                    })
                    .m_257652_());
}
