// Stand-in for the game's net.minecraft.world.level.ClipContext: whether a look stops at fluids.
package net.minecraft.world.level;

public class ClipContext {
    public enum Fluid {
        SOURCE_ONLY
    }
}
