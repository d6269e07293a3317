// Stand-in for the game's net.minecraft.world.level.material.MapColor: a block's colour on maps.
package net.minecraft.world.level.material;

public final class MapColor {
    /** PLANT and DIRT. */
    public static final MapColor f_283915_ = new MapColor();
    public static final MapColor f_283762_ = new MapColor();

    private MapColor() {
    }
}
