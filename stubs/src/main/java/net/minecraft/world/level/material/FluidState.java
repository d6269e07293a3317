// Stand-in for the game's net.minecraft.world.level.material.FluidState: the fluid in a block, source or not.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;

public final class FluidState {
    private final Fluid fluid;
    private final boolean source;

    public FluidState(Fluid fluid, boolean source) {
        this.fluid = fluid;
        this.source = source;
    }

    public boolean m_205070_(TagKey<Fluid> tag) {
        return tag.contains(fluid);
    }

    public boolean m_76170_() {
        return source;
    }

    public boolean m_76178_() {
        return fluid == Fluids.EMPTY;
    }
}
