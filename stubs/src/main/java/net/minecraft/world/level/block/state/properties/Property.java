// Stand-in for the game's net.minecraft.world.level.block.state.properties.Property: a named block state value
// and the values it may take.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public abstract class Property<T extends Comparable<T>> {
    private final String name;

    protected Property(String name) {
        this.name = name;
    }

    /** The allowed values; the first one is what a new state definition starts with. */
    public abstract List<T> getPossibleValues();

    @Override
    public String toString() {
        return name;
    }
}
