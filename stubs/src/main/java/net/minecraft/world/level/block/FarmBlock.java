// Stand-in for the game's net.minecraft.world.level.block.FarmBlock: farmland, fertile while moist, trampled
// into dirt by a fall.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class FarmBlock extends Block {
    /** MOISTURE: 0..7. */
    public static final IntegerProperty f_53243_ = IntegerProperty.m_61631_("moisture", 0, 7);

    public FarmBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_53243_);
    }

    /** A fall from more than half a block may trample the farmland into dirt. */
    @Override
    public void m_142072_(Level level, BlockState state, BlockPos pos, Entity entity, float fallDistance) {
        if (!level.f_46443_ && level.f_46441_.m_188501_() < fallDistance - 0.5F) {
            level.m_7731_(pos, Blocks.DIRT.m_49966_(), 3);
        }
        super.m_142072_(level, state, pos, entity, fallDistance);
    }

    @Override
    public boolean isFertile(BlockState state, BlockGetter level, BlockPos pos) {
        return state.m_61143_(f_53243_) > 0;
    }
}
