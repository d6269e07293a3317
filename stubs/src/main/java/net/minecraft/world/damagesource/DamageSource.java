// Stand-in for the game's net.minecraft.world.damagesource.DamageSource: what hurt an entity.
package net.minecraft.world.damagesource;

public final class DamageSource {
    private final String type;

    public DamageSource(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type;
    }
}
