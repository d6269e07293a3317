// Stand-in for the game's net.minecraft.sounds.SoundEvents: the sounds the mod plays.
package net.minecraft.sounds;

public final class SoundEvents {
    public static final SoundEvent f_144074_ = new SoundEvent("item.bone_meal.use");
    public static final SoundEvent f_11955_ = new SoundEvent("item.hoe.till");
    public static final SoundEvent f_12457_ = new SoundEvent("block.sweet_berry_bush.pick_berries");
    public static final SoundEvent f_11838_ = new SoundEvent("block.crop.break");

    private SoundEvents() {
    }
}
