/*
 * Eats mod foods by calling m_5922_ on the item directly against a TestMod level and checks what
 * comes back: bowl and bottle foods return their container to survival players, into the hand, the
 * inventory or onto the ground, and creative players keep the food. It also checks which foods
 * glint.
 */
package com.belletra.farmersmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.belletra.farmersmod.registry.ModItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FoodTest {
    @BeforeAll
    static void load() {
        TestMod.load();
    }

    private static ItemStack eat(ServerLevel level, Player player, ItemStack food) {
        // Returns whatever that call returns, which the test compares by identity with the stack
        // passed in.
        return food.m_41720_().m_5922_(food, level, player);
    }

    @Test
    void bowlAndBottleFoodsGiveTheirContainerBackToSurvivalPlayers() {
        for (Item food : List.of(ModItems.VEGETABLE_STEW.get(), ModItems.GRAND_FARMERS_FEAST.get(),
                ModItems.STRAWBERRY_JAM.get())) {
            // STRAWBERRY_JAM returns a different container from the two bowl foods.
            Item container = food == ModItems.STRAWBERRY_JAM.get() ? Items.f_42590_ : Items.f_42399_;
            ServerLevel level = TestMod.level(0.5F, 0);
            Player player = TestMod.player(level, false);
            ItemStack last = eat(level, player, new ItemStack(food, 1));
            assertSame(container, last.m_41720_(), "the emptied hand holds the container");

            ItemStack two = new ItemStack(food, 2);
            // With two in the stack the same stack comes back one smaller, and the container goes
            // to slot 0.
            assertSame(two, eat(level, player, two));
            assertEquals(1, two.m_41613_());
            assertSame(container, player.m_150109_().items.get(0).m_41720_(), "into the inventory");

            // Slot 0 already holds the returned container, so 35 single rice stacks fill slots 1
            // to 35 and leave no room.
            for (int slot = 1; slot < 36; slot++) {
                player.m_150109_().m_36054_(new ItemStack(ModItems.RICE.get()));
            }
            eat(level, player, new ItemStack(food, 2));
            assertEquals(1, TestMod.dropped(level, container), "dropped when the inventory is full");

            Player creative = TestMod.player(level, true);
            ItemStack kept = new ItemStack(food, 1);
            assertSame(kept, eat(level, creative, kept));
            assertEquals(1, kept.m_41613_());
            // The creative player's inventory stays empty, so no container was handed out.
            assertTrue(creative.m_150109_().items.stream().allMatch(ItemStack::m_41619_));
        }
    }

    @Test
    void enchantedFoodsGlint() {
        for (Item food : List.of(ModItems.ENCHANTED_GOLDEN_STRAWBERRY.get(), ModItems.GRAND_FARMERS_FEAST.get(),
                ModItems.FARMERS_REJUVENATION_STEW.get())) {
            assertTrue(food.m_5812_(new ItemStack(food)));
        }
        // The golden strawberry, a plain Item, has no glint.
        assertFalse(ModItems.GOLDEN_STRAWBERRY.get().m_5812_(new ItemStack(ModItems.GOLDEN_STRAWBERRY.get())));
    }
}
