// Stand-in for the game's net.minecraft.world.entity.Entity: an entity in a level, with where its eyes are and
// where it looks.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;

public abstract class Entity {
    private final Level level;
    public double eyeX;
    public double eyeY;
    public double eyeZ;
    public double lookX;
    public double lookY = -1.0D;
    public double lookZ;

    protected Entity(Level level) {
        this.level = level;
    }

    public Level level() {
        return level;
    }

    /** causeFallDamage: true when the fall hurt the entity. */
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        return false;
    }

    public DamageSources m_269291_() {
        return new DamageSources();
    }
}
