// Stand-in for the game's net.minecraft.sounds.SoundEvent: a named sound.
package net.minecraft.sounds;

public final class SoundEvent {
    private final String name;

    public SoundEvent(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
