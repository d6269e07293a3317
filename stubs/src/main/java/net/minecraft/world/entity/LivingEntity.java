// Stand-in for the game's net.minecraft.world.entity.LivingEntity: an entity with health, hurt by falls.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private float health = 20.0F;

    protected LivingEntity(Level level) {
        super(level);
    }

    public float getHealth() {
        return health;
    }

    /** The first three blocks of a fall are free; each block beyond costs one point, times the multiplier. */
    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        int damage = (int) Math.ceil((fallDistance - 3.0F) * multiplier);
        if (damage <= 0) {
            return false;
        }
        health = Math.max(0.0F, health - damage);
        return true;
    }
}
