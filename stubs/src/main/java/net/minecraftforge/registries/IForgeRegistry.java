// Stand-in for Forge's net.minecraftforge.registries.IForgeRegistry: ids and the objects registered under them.
package net.minecraftforge.registries;

import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    ResourceKey<Registry<V>> getRegistryKey();

    void register(ResourceLocation id, V value);

    /** The ids, in registration order. */
    Set<ResourceLocation> getKeys();

    ResourceLocation getKey(V value);
}
