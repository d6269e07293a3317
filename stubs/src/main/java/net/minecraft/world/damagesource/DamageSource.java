// Stand-in for the game's net.minecraft.world.damagesource.DamageSource: what hurt an entity.
package net.minecraft.world.damagesource;

public final class DamageSource {
}
