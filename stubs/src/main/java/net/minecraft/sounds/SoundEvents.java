// Stand-in for the game's net.minecraft.sounds.SoundEvents: the sounds the mod plays.
package net.minecraft.sounds;

public final class SoundEvents {
    /** BONE_MEAL_USE, HOE_TILL, SWEET_BERRY_BUSH_PICK_BERRIES, CROP_BREAK. */
    public static final SoundEvent f_144074_ = new SoundEvent();
    public static final SoundEvent f_11955_ = new SoundEvent();
    public static final SoundEvent f_12457_ = new SoundEvent();
    public static final SoundEvent f_11838_ = new SoundEvent();

    private SoundEvents() {
    }
}
