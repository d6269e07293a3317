// Stand-in for the game's net.minecraft.world.level.material.FlowingFluid: a fluid with a source form.
package net.minecraft.world.level.material;

public class FlowingFluid extends Fluid {
    public FlowingFluid(int tickDelay) {
        super(tickDelay);
    }

    /** getSource: the still, full form of this fluid. */
    public FluidState m_76068_(boolean falling) {
        return new FluidState(this, true);
    }
}
