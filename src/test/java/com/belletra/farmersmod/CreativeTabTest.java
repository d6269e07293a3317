/*
 * Loads the mod through TestMod and checks the farmers_harvest tab end to end: its id, its icon
 * item, its title as a translatable component, that the English lang file holds the title key, and
 * the exact ordered list of item ids it shows.
 */
package com.belletra.farmersmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import com.belletra.farmersmod.registry.ModCreativeModeTabs;
import com.belletra.farmersmod.registry.ModItems;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class CreativeTabTest {
    /**
     * Shared by the title check and the lang file check, so a renamed key fails both.
     */
    private static final String TITLE_KEY = "itemGroup.farmers_harvest.farmers_tab";

    @Test
    void tabShowsTomatoIconTranslatedTitleAndItemsInOrder() throws IOException {
        TestMod.load();
        CreativeModeTab tab = ModCreativeModeTabs.FARMERS_TAB.get();
        assertEquals("farmers_harvest:farmers_tab", ModCreativeModeTabs.FARMERS_TAB.getId().toString());
        assertEquals(ModItems.TOMATO.get(), tab.getIconItem().m_41720_());
        assertEquals(Component.m_237115_(TITLE_KEY), tab.getDisplayName());
        try (InputStream lang = getClass().getResourceAsStream("/assets/farmers_harvest/lang/en_us.json")) {
            // A plain substring search for the quoted key, so it proves the key appears in the
            // file but not that it maps to a title.
            assertTrue(new String(lang.readAllBytes(), StandardCharsets.UTF_8).contains("\"" + TITLE_KEY + "\""));
        }

        // substring(16) cuts off the 16 characters of farmers_harvest: to leave the bare path; an
        // item from another namespace would come out garbled.
        List<String> shown = tab.getDisplayItems().stream()
                .map(stack -> ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString().substring(16)).toList();
        // Order is checked, not just membership; rice sits after roasted_eggplant here though
        // ModItems declares it after flax_fiber, so the tab order is not the registration order.
        assertEquals(List.of("zucchini_seeds", "tomato_seeds", "flax_seeds", "lettuce_seeds", "onion_seeds",
                "corn_seeds", "strawberry_seeds", "chili_seeds", "eggplant_seeds", "rice_seeds", "garlic",
                "organic_fertilizer", "rich_farmland", "flax_fiber", "zucchini", "roasted_zucchini", "tomato",
                "roasted_tomato", "lettuce", "onion", "roasted_onion", "corn", "roasted_corn", "popcorn",
                "caramel_popcorn", "strawberry", "chili_pepper", "roasted_garlic", "eggplant", "roasted_eggplant",
                "rice", "salad_bowl", "cooked_rice", "fried_rice", "rice_pudding", "tomato_soup", "onion_soup",
                "vegetable_stew", "creamy_corn_chowder", "spicy_chili_con_carne", "hearty_harvest_pot",
                "ratatouille", "pasta_with_tomato", "pasta_bolognese", "nether_blaze_curry", "end_chorus_salad",
                "artisan_cheese", "garlic_bread", "cornbread", "margherita_pizza_slice", "deluxe_harvest_pizza",
                "stuffed_eggplant", "egg_salad_sandwich", "blt_sandwich", "farmer_lunchbox", "spicy_taco",
                "onigiri", "salmon_sushi", "strawberry_tart", "strawberry_jam", "jam_toast",
                "glazed_apple_fritter", "honey_glazed_zucchini", "chocolate_strawberry", "golden_corn",
                "golden_strawberry", "enchanted_golden_strawberry", "grand_farmers_feast",
                "farmers_rejuvenation_stew"), shown);
    }
}
