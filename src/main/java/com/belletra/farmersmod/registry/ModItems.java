/*
 * Declares every farmers_harvest item as a RegistryObject handle on one DeferredRegister, pairing
 * each id with a supplier that builds the item only when the register receives item registration.
 * The two private helpers turn a nutrition and saturation pair into a fresh Item.Properties, and
 * the bowl and bottle foods chain the shared CONTAINER_FOOD_STACK onto theirs. Seed and block
 * items look up their ModBlocks entry inside the supplier, so block registration has to run first,
 * which the loader ensures by posting block registration before item registration. FarmersMod
 * attaches ITEMS to the mod event bus in its constructor, and nothing here resolves before that.
 */
package com.belletra.farmersmod.registry;

import com.belletra.farmersmod.item.EnchantedBowlFoodItem;
import com.belletra.farmersmod.item.EnchantedFoodItem;
import com.belletra.farmersmod.item.ModBottleFoodItem;
import com.belletra.farmersmod.item.ModBowlFoodItem;
import com.belletra.farmersmod.item.OrganicFertilizerItem;
import com.belletra.farmersmod.item.RiceSeedItem;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registry of all items in the farmers_harvest namespace, each id being the field name in lower
 * case. Like the blocks, each field is a lazy handle whose get() only works after Forge has run
 * item registration; the block items read their blocks inside the suppliers for that reason.
 */
public class ModItems {
    /**
     * One register for the whole namespace: each ITEMS.register call below only records an id and
     * a supplier, and the RegistryObject it returns stays empty until the item RegisterEvent
     * reaches this register through the bus FarmersMod attached it to.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "farmers_harvest");

    /**
     * Bowl and bottle foods stack to 16; everything else keeps the default stack size.
     */
    private static final int CONTAINER_FOOD_STACK = 16;

    /** A new properties object for a food with the given nutrition and saturation. */
    private static Item.Properties food(int nutrition, float saturation) {
        // Builds a fresh Item.Properties and FoodProperties on every call, so a caller that chains
        // more settings, as the bowl foods do with the stack size, changes only its own item. The
        // two numbers go straight into the builder; ZUCCHINI, for example, gets 2 and 0.3f and
        // ROASTED_ZUCCHINI 5 and 0.6f.
        return new Item.Properties().m_41489_(new FoodProperties.Builder()
                .m_38760_(nutrition)
                .m_38758_(saturation)
                .m_38767_());
    }

    /** A food that can be eaten even when the player is not hungry. */
    private static Item.Properties alwaysEdibleFood(int nutrition, float saturation) {
        // Same chain as food with one extra builder call before building; only the three enchanted
        // items at the end of the file use it.
        return new Item.Properties().m_41489_(new FoodProperties.Builder()
                .m_38760_(nutrition)
                .m_38758_(saturation)
                .m_38765_()
                .m_38767_());
    }

    // Seeds: each one plants its own crop.
    public static final RegistryObject<Item> ZUCCHINI_SEEDS = ITEMS.register("zucchini_seeds",
            () -> new ItemNameBlockItem(ModBlocks.ZUCCHINI_CROP.get(), new Item.Properties()));
    /**
     * Each seed is an ItemNameBlockItem over its crop block; CropTest shows tomato seeds placing
     * TOMATO_CROP on farmland or rich farmland and placing nothing on stone, dirt or grass.
     */
    public static final RegistryObject<Item> TOMATO_SEEDS = ITEMS.register("tomato_seeds",
            () -> new ItemNameBlockItem(ModBlocks.TOMATO_CROP.get(), new Item.Properties()));
    public static final RegistryObject<Item> FLAX_SEEDS = ITEMS.register("flax_seeds",
            () -> new ItemNameBlockItem(ModBlocks.FLAX_CROP.get(), new Item.Properties()));
    public static final RegistryObject<Item> LETTUCE_SEEDS = ITEMS.register("lettuce_seeds",
            () -> new ItemNameBlockItem(ModBlocks.LETTUCE_CROP.get(), new Item.Properties()));
    public static final RegistryObject<Item> ONION_SEEDS = ITEMS.register("onion_seeds",
            () -> new ItemNameBlockItem(ModBlocks.ONION_CROP.get(), new Item.Properties()));
    public static final RegistryObject<Item> CORN_SEEDS = ITEMS.register("corn_seeds",
            () -> new ItemNameBlockItem(ModBlocks.CORN_CROP.get(), new Item.Properties()));
    public static final RegistryObject<Item> STRAWBERRY_SEEDS = ITEMS.register("strawberry_seeds",
            () -> new ItemNameBlockItem(ModBlocks.STRAWBERRY_CROP.get(), new Item.Properties()));
    public static final RegistryObject<Item> CHILI_SEEDS = ITEMS.register("chili_seeds",
            () -> new ItemNameBlockItem(ModBlocks.CHILI_CROP.get(), new Item.Properties()));
    public static final RegistryObject<Item> EGGPLANT_SEEDS = ITEMS.register("eggplant_seeds",
            () -> new ItemNameBlockItem(ModBlocks.EGGPLANT_CROP.get(), new Item.Properties()));
    /**
     * Unlike the other seeds it is not built over a ModBlocks entry here; RiceSeedItem receives
     * only properties, so what it places is decided inside that class.
     */
    public static final RegistryObject<Item> RICE_SEEDS = ITEMS.register("rice_seeds",
            () -> new RiceSeedItem(new Item.Properties()));
    // Garlic is its own seed: it plants GARLIC_CROP.
    public static final RegistryObject<Item> GARLIC = ITEMS.register("garlic",
            () -> new ItemNameBlockItem(ModBlocks.GARLIC_CROP.get(), new Item.Properties()));
    /**
     * FertilizerTest shows its use: two ages of growth on a crop, capped at the crop's last age,
     * and turning farmland into RICH_FARMLAND, with one consumed per successful use outside
     * creative.
     */
    public static final RegistryObject<Item> ORGANIC_FERTILIZER = ITEMS.register("organic_fertilizer",
            () -> new OrganicFertilizerItem(new Item.Properties()));
    /**
     * Registered under the id rich_farmland rather than the field name in lower case, so lookups
     * by id and the tab list use rich_farmland. A plain BlockItem, unlike the seeds above.
     */
    public static final RegistryObject<Item> RICH_FARMLAND_ITEM = ITEMS.register("rich_farmland",
            () -> new BlockItem(ModBlocks.RICH_FARMLAND.get(), new Item.Properties()));
    /**
     * No food properties; CropTest has FLAX_CROP drop this as its produce, one to three per
     * harvest.
     */
    public static final RegistryObject<Item> FLAX_FIBER = ITEMS.register("flax_fiber",
            () -> new Item(new Item.Properties()));
    /**
     * A plain ingredient with no food properties; FoodTest uses single stacks of it to fill
     * inventory slots.
     */
    public static final RegistryObject<Item> RICE = ITEMS.register("rice",
            () -> new Item(new Item.Properties()));

    // Produce and simple foods.
    public static final RegistryObject<Item> ZUCCHINI = ITEMS.register("zucchini",
            () -> new Item(food(2, 0.3f)));
    public static final RegistryObject<Item> ROASTED_ZUCCHINI = ITEMS.register("roasted_zucchini",
            () -> new Item(food(5, 0.6f)));
    public static final RegistryObject<Item> TOMATO = ITEMS.register("tomato",
            () -> new Item(food(2, 0.3f)));
    public static final RegistryObject<Item> ROASTED_TOMATO = ITEMS.register("roasted_tomato",
            () -> new Item(food(4, 0.6f)));
    public static final RegistryObject<Item> LETTUCE = ITEMS.register("lettuce",
            () -> new Item(food(2, 0.3f)));
    public static final RegistryObject<Item> ONION = ITEMS.register("onion",
            () -> new Item(food(2, 0.3f)));
    public static final RegistryObject<Item> ROASTED_ONION = ITEMS.register("roasted_onion",
            () -> new Item(food(5, 0.6f)));
    public static final RegistryObject<Item> CORN = ITEMS.register("corn",
            () -> new Item(food(3, 0.4f)));
    public static final RegistryObject<Item> ROASTED_CORN = ITEMS.register("roasted_corn",
            () -> new Item(food(6, 0.6f)));
    public static final RegistryObject<Item> POPCORN = ITEMS.register("popcorn",
            () -> new Item(food(3, 0.3f)));
    public static final RegistryObject<Item> CARAMEL_POPCORN = ITEMS.register("caramel_popcorn",
            () -> new Item(food(5, 0.4f)));
    public static final RegistryObject<Item> STRAWBERRY = ITEMS.register("strawberry",
            () -> new Item(food(2, 0.3f)));
    public static final RegistryObject<Item> CHILI_PEPPER = ITEMS.register("chili_pepper",
            () -> new Item(food(1, 0.2f)));
    /**
     * Raw GARLIC is registered as the crop's seed without food properties, so garlic becomes food
     * only in this and later dishes.
     */
    public static final RegistryObject<Item> ROASTED_GARLIC = ITEMS.register("roasted_garlic",
            () -> new Item(food(3, 0.5f)));
    public static final RegistryObject<Item> EGGPLANT = ITEMS.register("eggplant",
            () -> new Item(food(3, 0.3f)));
    public static final RegistryObject<Item> ROASTED_EGGPLANT = ITEMS.register("roasted_eggplant",
            () -> new Item(food(6, 0.6f)));

    // Bowl foods give the bowl back.
    public static final RegistryObject<Item> SALAD_BOWL = ITEMS.register("salad_bowl",
            () -> new ModBowlFoodItem(food(6, 0.6f).m_41487_(CONTAINER_FOOD_STACK)));
    /**
     * Every bowl food chains m_41487_(CONTAINER_FOOD_STACK) onto its own fresh Properties from
     * food; ModBowlFoodItem is the class FoodTest checks for handing the bowl back, into the
     * inventory or dropped when it is full.
     */
    public static final RegistryObject<Item> COOKED_RICE = ITEMS.register("cooked_rice",
            () -> new ModBowlFoodItem(food(5, 0.6f).m_41487_(CONTAINER_FOOD_STACK)));
    public static final RegistryObject<Item> FRIED_RICE = ITEMS.register("fried_rice",
            () -> new ModBowlFoodItem(food(8, 0.8f).m_41487_(CONTAINER_FOOD_STACK)));
    public static final RegistryObject<Item> RICE_PUDDING = ITEMS.register("rice_pudding",
            () -> new ModBowlFoodItem(food(7, 0.6f).m_41487_(CONTAINER_FOOD_STACK)));
    public static final RegistryObject<Item> TOMATO_SOUP = ITEMS.register("tomato_soup",
            () -> new ModBowlFoodItem(food(7, 0.7f).m_41487_(CONTAINER_FOOD_STACK)));
    public static final RegistryObject<Item> ONION_SOUP = ITEMS.register("onion_soup",
            () -> new ModBowlFoodItem(food(7, 0.7f).m_41487_(CONTAINER_FOOD_STACK)));
    public static final RegistryObject<Item> VEGETABLE_STEW = ITEMS.register("vegetable_stew",
            () -> new ModBowlFoodItem(food(9, 0.8f).m_41487_(CONTAINER_FOOD_STACK)));
    public static final RegistryObject<Item> CREAMY_CORN_CHOWDER = ITEMS.register("creamy_corn_chowder",
            () -> new ModBowlFoodItem(food(9, 0.8f).m_41487_(CONTAINER_FOOD_STACK)));
    public static final RegistryObject<Item> SPICY_CHILI_CON_CARNE = ITEMS.register("spicy_chili_con_carne",
            () -> new ModBowlFoodItem(food(10, 0.9f).m_41487_(CONTAINER_FOOD_STACK)));
    /**
     * Tied with NETHER_BLAZE_CURRY at 12 nutrition and 1.0f, the highest among the bowl foods that
     * are not enchanted.
     */
    public static final RegistryObject<Item> HEARTY_HARVEST_POT = ITEMS.register("hearty_harvest_pot",
            () -> new ModBowlFoodItem(food(12, 1.0f).m_41487_(CONTAINER_FOOD_STACK)));
    public static final RegistryObject<Item> RATATOUILLE = ITEMS.register("ratatouille",
            () -> new ModBowlFoodItem(food(10, 0.8f).m_41487_(CONTAINER_FOOD_STACK)));
    public static final RegistryObject<Item> PASTA_WITH_TOMATO = ITEMS.register("pasta_with_tomato",
            () -> new ModBowlFoodItem(food(8, 0.7f).m_41487_(CONTAINER_FOOD_STACK)));
    public static final RegistryObject<Item> PASTA_BOLOGNESE = ITEMS.register("pasta_bolognese",
            () -> new ModBowlFoodItem(food(10, 0.9f).m_41487_(CONTAINER_FOOD_STACK)));
    public static final RegistryObject<Item> NETHER_BLAZE_CURRY = ITEMS.register("nether_blaze_curry",
            () -> new ModBowlFoodItem(food(12, 1.0f).m_41487_(CONTAINER_FOOD_STACK)));
    public static final RegistryObject<Item> END_CHORUS_SALAD = ITEMS.register("end_chorus_salad",
            () -> new ModBowlFoodItem(food(10, 0.9f).m_41487_(CONTAINER_FOOD_STACK)));

    // Prepared dishes.
    public static final RegistryObject<Item> ARTISAN_CHEESE = ITEMS.register("artisan_cheese",
            () -> new Item(food(6, 0.7f)));
    public static final RegistryObject<Item> GARLIC_BREAD = ITEMS.register("garlic_bread",
            () -> new Item(food(7, 0.7f)));
    public static final RegistryObject<Item> CORNBREAD = ITEMS.register("cornbread",
            () -> new Item(food(6, 0.6f)));
    public static final RegistryObject<Item> MARGHERITA_PIZZA_SLICE = ITEMS.register("margherita_pizza_slice",
            () -> new Item(food(6, 0.6f)));
    /**
     * With FARMER_LUNCHBOX the largest prepared dish at 14 nutrition; only GRAND_FARMERS_FEAST, at
     * 20, gives more.
     */
    public static final RegistryObject<Item> DELUXE_HARVEST_PIZZA = ITEMS.register("deluxe_harvest_pizza",
            () -> new Item(food(14, 1.0f)));
    public static final RegistryObject<Item> STUFFED_EGGPLANT = ITEMS.register("stuffed_eggplant",
            () -> new Item(food(9, 0.8f)));
    public static final RegistryObject<Item> EGG_SALAD_SANDWICH = ITEMS.register("egg_salad_sandwich",
            () -> new Item(food(8, 0.8f)));
    public static final RegistryObject<Item> BLT_SANDWICH = ITEMS.register("blt_sandwich",
            () -> new Item(food(10, 0.9f)));
    public static final RegistryObject<Item> FARMER_LUNCHBOX = ITEMS.register("farmer_lunchbox",
            () -> new Item(food(14, 1.0f)));
    public static final RegistryObject<Item> SPICY_TACO = ITEMS.register("spicy_taco",
            () -> new Item(food(8, 0.7f)));
    public static final RegistryObject<Item> ONIGIRI = ITEMS.register("onigiri",
            () -> new Item(food(6, 0.6f)));
    public static final RegistryObject<Item> SALMON_SUSHI = ITEMS.register("salmon_sushi",
            () -> new Item(food(8, 0.8f)));
    public static final RegistryObject<Item> STRAWBERRY_TART = ITEMS.register("strawberry_tart",
            () -> new Item(food(7, 0.6f)));
    // The jam gives its bottle back.
    public static final RegistryObject<Item> STRAWBERRY_JAM = ITEMS.register("strawberry_jam",
            () -> new ModBottleFoodItem(food(4, 0.4f).m_41487_(CONTAINER_FOOD_STACK)));
    /**
     * A plain Item rather than a ModBottleFoodItem, so unlike STRAWBERRY_JAM above it is not built
     * to hand back a bottle.
     */
    public static final RegistryObject<Item> JAM_TOAST = ITEMS.register("jam_toast",
            () -> new Item(food(6, 0.6f)));
    public static final RegistryObject<Item> GLAZED_APPLE_FRITTER = ITEMS.register("glazed_apple_fritter",
            () -> new Item(food(7, 0.6f)));
    public static final RegistryObject<Item> HONEY_GLAZED_ZUCCHINI = ITEMS.register("honey_glazed_zucchini",
            () -> new Item(food(7, 0.6f)));
    public static final RegistryObject<Item> CHOCOLATE_STRAWBERRY = ITEMS.register("chocolate_strawberry",
            () -> new Item(food(4, 0.5f)));
    /**
     * GOLDEN_CORN and GOLDEN_STRAWBERRY carry 1.2f saturation, above the 1.0f top of the ordinary
     * dishes, while staying plain Items; FoodTest checks that the golden strawberry has no glint.
     */
    public static final RegistryObject<Item> GOLDEN_CORN = ITEMS.register("golden_corn",
            () -> new Item(food(6, 1.2f)));
    public static final RegistryObject<Item> GOLDEN_STRAWBERRY = ITEMS.register("golden_strawberry",
            () -> new Item(food(4, 1.2f)));

    // Enchanted foods glint.
    public static final RegistryObject<Item> ENCHANTED_GOLDEN_STRAWBERRY = ITEMS.register("enchanted_golden_strawberry",
            () -> new EnchantedFoodItem(alwaysEdibleFood(6, 1.2f)));
    /**
     * Built with EnchantedBowlFoodItem and CONTAINER_FOOD_STACK; FoodTest lists it both among the
     * foods that return a bowl and among those that glint. Its 20 nutrition is the most in the
     * file.
     */
    public static final RegistryObject<Item> GRAND_FARMERS_FEAST = ITEMS.register("grand_farmers_feast",
            () -> new EnchantedBowlFoodItem(alwaysEdibleFood(20, 1.2f).m_41487_(CONTAINER_FOOD_STACK)));
    /**
     * Same class as the feast but 14 nutrition; like ENCHANTED_GOLDEN_STRAWBERRY it goes through
     * alwaysEdibleFood.
     */
    public static final RegistryObject<Item> FARMERS_REJUVENATION_STEW = ITEMS.register("farmers_rejuvenation_stew",
            () -> new EnchantedBowlFoodItem(alwaysEdibleFood(14, 1.2f).m_41487_(CONTAINER_FOOD_STACK)));
}
