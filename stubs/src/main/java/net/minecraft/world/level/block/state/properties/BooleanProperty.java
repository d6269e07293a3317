// Stand-in for the game's net.minecraft.world.level.block.state.properties.BooleanProperty: true or false.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

/**
 * Unlike the game's BooleanProperty, this one has no equals or hashCode, so two created with one
 * name are not equal.
 */
public class BooleanProperty extends Property<Boolean> {
    private static final List<Boolean> VALUES = List.of(true, false);

    protected BooleanProperty(String name) {
        super(name);
    }

    public static BooleanProperty create(String name) {
        return new BooleanProperty(name);
    }

    @Override
    public List<Boolean> getPossibleValues() {
        return VALUES;
    }
}
