// Stand-in for the game's net.minecraft.world.damagesource.DamageSources: the sources an entity can be hurt by.
package net.minecraft.world.damagesource;

public final class DamageSources {
    private static final DamageSource FALL = new DamageSource();

    public DamageSource m_268989_() {
        return FALL;
    }
}
