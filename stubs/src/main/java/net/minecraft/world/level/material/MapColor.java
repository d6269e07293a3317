// Stand-in for the game's net.minecraft.world.level.material.MapColor: a block's colour on maps.
package net.minecraft.world.level.material;

public final class MapColor {
    /** PLANT and DIRT. */
    public static final MapColor f_283915_ = new MapColor(0x007C00);
    public static final MapColor f_283762_ = new MapColor(0x976D4D);
    private final int rgb;

    private MapColor(int rgb) {
        this.rgb = rgb;
    }

    @Override
    public String toString() {
        return Integer.toHexString(rgb);
    }
}
