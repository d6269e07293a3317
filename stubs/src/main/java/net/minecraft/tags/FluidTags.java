// Stand-in for the game's net.minecraft.tags.FluidTags: the water tag.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

public final class FluidTags {
    public static final TagKey<Fluid> f_13131_ = new TagKey<>(Set.of(Fluids.f_76193_));

    private FluidTags() {
    }
}
