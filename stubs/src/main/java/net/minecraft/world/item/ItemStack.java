// Stand-in for the game's net.minecraft.world.item.ItemStack: an item and how many.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

/**
 * Pairs an item with a count; EMPTY holds a null item here, where the game's empty stack holds
 * air.
 */
public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public boolean m_41619_() {
        return item == null || count <= 0;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    public int m_41613_() {
        return count;
    }

    public Item m_41720_() {
        return item;
    }
}
