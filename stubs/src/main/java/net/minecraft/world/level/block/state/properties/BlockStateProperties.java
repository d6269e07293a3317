// Stand-in for the game's net.minecraft.world.level.block.state.properties.BlockStateProperties.
package net.minecraft.world.level.block.state.properties;

public final class BlockStateProperties {
    /** AGE_3: 0..3. */
    public static final IntegerProperty f_61407_ = IntegerProperty.m_61631_("age", 0, 3);
    /** WATERLOGGED. */
    public static final BooleanProperty f_61362_ = BooleanProperty.create("waterlogged");

    private BlockStateProperties() {
    }
}
