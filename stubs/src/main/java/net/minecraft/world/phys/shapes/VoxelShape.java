// Stand-in for the game's net.minecraft.world.phys.shapes.VoxelShape: a block's outline. Shapes serve collision
// and rendering, which the stand-in does not do, so it keeps none of the box.
package net.minecraft.world.phys.shapes;

public final class VoxelShape {
}
