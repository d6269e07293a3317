// Stand-in for the game's net.minecraft.world.level.material.Fluids: no fluid, and water (ticks every 5).
package net.minecraft.world.level.material;

public final class Fluids {
    public static final Fluid EMPTY = new Fluid(0);
    /** WATER. */
    public static final FlowingFluid f_76193_ = new FlowingFluid(5);

    private Fluids() {
    }
}
