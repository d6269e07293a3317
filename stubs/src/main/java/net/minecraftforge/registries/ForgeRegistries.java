// Stand-in for Forge's net.minecraftforge.registries.ForgeRegistries: the block and item registries.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * These registries start empty, unlike Forge's, which hold vanilla entries.
 */
public final class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(new ResourceKey<>());
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(new ResourceKey<>());

    private ForgeRegistries() {
    }
}
