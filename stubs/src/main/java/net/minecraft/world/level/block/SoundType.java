// Stand-in for the game's net.minecraft.world.level.block.SoundType: a block's sounds, volume and pitch.
package net.minecraft.world.level.block;

import net.minecraft.sounds.SoundEvent;

public class SoundType {
    public static final SoundType f_56758_ = new SoundType(1.0F, 1.0F, new SoundEvent());
    public static final SoundType f_56739_ = new SoundType(1.0F, 1.0F, new SoundEvent());
    private final float volume;
    private final float pitch;
    /**
     * Keeps one sound; the game's type also has break, step, hit and fall sounds.
     */
    private final SoundEvent placeSound;

    public SoundType(float volume, float pitch, SoundEvent placeSound) {
        this.volume = volume;
        this.pitch = pitch;
        this.placeSound = placeSound;
    }

    public SoundEvent m_56777_() {
        return placeSound;
    }

    public float m_56773_() {
        return volume;
    }

    public float m_56774_() {
        return pitch;
    }
}
