// Stand-in for the game's net.minecraft.world.level.block.CropBlock: a crop that grows by random ticks and bone
// meal and pops off when its soil no longer holds it.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.PlantType;

public class CropBlock extends Block implements BonemealableBlock, IPlantable {
    private static final IntegerProperty AGE = IntegerProperty.m_61631_("age", 0, 7);

    public CropBlock(Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(this.m_7959_(), 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(AGE);
    }

    public IntegerProperty m_7959_() {
        return AGE;
    }

    public int m_7419_() {
        return 7;
    }

    public int m_52305_(BlockState state) {
        return state.m_61143_(this.m_7959_());
    }

    public BlockState m_52289_(int age) {
        return this.m_49966_().m_61124_(this.m_7959_(), age);
    }

    public final boolean m_52307_(BlockState state) {
        return this.m_52305_(state) >= this.m_7419_();
    }

    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
        return state.m_60713_(Blocks.f_50093_);
    }

    /** The seed the pick-block key would give; the stand-in has neither, so the game's own crops give none. */
    protected ItemLike m_6404_() {
        return null;
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // The game's crop also needs raw light 8 or more, or open sky, to stay; this check asks
        // only the soil.
        BlockPos below = pos.m_7495_();
        BlockState soil = level.m_8055_(below);
        return soil.m_60734_().canSustainPlant(soil, level, below, Direction.UP, this);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbourState, LevelAccessor level,
            BlockPos pos, BlockPos neighbourPos) {
        return this.m_7898_(state, level, pos) ? state : Blocks.f_50016_.m_49966_();
    }

    /** Grows one stage now and then in light 9 or more: one tick in 26, or in 7 on fertile soil. */
    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (!level.isAreaLoaded(pos, 1) || level.m_45524_(pos, 0) < 9) {
            return;
        }
        int age = this.m_52305_(state);
        if (age < this.m_7419_()) {
            BlockPos below = pos.m_7495_();
            BlockState soil = level.m_8055_(below);
            // Speed here depends only on the soil below; the game sums the farmland across the 3×3
            // area beneath, moist counting more, and halves it for some like crops planted
            // alongside.
            float speed = soil.m_60734_().isFertile(soil, level, below) ? 4.0F : 1.0F;
            if (ForgeHooks.onCropsGrowPre(level, pos, state, random.m_188503_((int) (25.0F / speed) + 1) == 0)) {
                level.m_7731_(pos, this.m_52289_(age + 1), 2);
                ForgeHooks.onCropsGrowPost(level, pos, state);
            }
        }
    }

    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        return !this.m_52307_(state);
    }

    @Override
    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        this.m_52263_(level, pos, state);
    }

    /** growCrops: two to five stages, capped at the max age. */
    public void m_52263_(Level level, BlockPos pos, BlockState state) {
        int age = Math.min(this.m_7419_(), this.m_52305_(state) + 2 + level.f_46441_.m_188503_(4));
        level.m_7731_(pos, this.m_52289_(age), 2);
    }

    @Override
    public PlantType getPlantType(BlockGetter level, BlockPos pos) {
        return PlantType.CROP;
    }
}
