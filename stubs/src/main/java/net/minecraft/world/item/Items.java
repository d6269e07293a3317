// Stand-in for the game's net.minecraft.world.item.Items: the game's own items the mod hands back.
package net.minecraft.world.item;

public final class Items {
    public static final Item f_42399_ = new Item(new Item.Properties());
    public static final Item f_42590_ = new Item(new Item.Properties());

    private Items() {
    }
}
