// Stand-in for the game's net.minecraft.sounds.SoundEvent: a sound; the stand-in plays none.
package net.minecraft.sounds;

public final class SoundEvent {
}
