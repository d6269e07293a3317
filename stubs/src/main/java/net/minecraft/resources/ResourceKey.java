// Stand-in for the game's net.minecraft.resources.ResourceKey: the key of a registry, one instance a registry.
package net.minecraft.resources;

public final class ResourceKey<T> {
}
