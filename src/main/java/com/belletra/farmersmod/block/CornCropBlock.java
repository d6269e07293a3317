/*
 * Defines a four-stage corn crop that keeps its plant after harvest and drops it back two stages.
 * The accessor overrides supply AGE, MAX_AGE, the corn seed item and the two accepted ground
 * blocks to the base CropBlock, and m_5940_ picks a collision-free outline box from SHAPES by
 * stage. Interaction is split by stage: at MAX_AGE m_6227_ drops corn, maybe a seed, resets to
 * stage 1 and plays a sound; earlier stages are passed to the base class.
 */
package com.belletra.farmersmod.block;

import com.belletra.farmersmod.registry.ModBlocks;
import com.belletra.farmersmod.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * 玉米作物 - 4阶段生长
 * 成熟后右键收获玉米，植株保留可再生
 */
public class CornCropBlock extends CropBlock {

    public static final int MAX_AGE = 3;
    public static final IntegerProperty AGE = BlockStateProperties.f_61407_;

    /**
     * Four boxes for stages 0 to 3; the last is a full 16-high block, so a grown corn plant fills
     * its whole cell.
     */
    private static final VoxelShape[] SHAPES = new VoxelShape[]{
        Block.m_49796_(0, 0, 0, 16, 4, 16),
        Block.m_49796_(0, 0, 0, 16, 9, 16),
        Block.m_49796_(0, 0, 0, 16, 14, 16),
        Block.m_49796_(0, 0, 0, 16, 16, 16),
    };

    public CornCropBlock(Properties props) {
        super(props);
    }

    @Override
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
        // Accepts Blocks.f_50093_ or RICH_FARMLAND only; any other state returns false.
        return state.m_60713_(Blocks.f_50093_) || state.m_60713_(ModBlocks.RICH_FARMLAND.get());
    }

    @Override
    public IntegerProperty m_7959_() {
        return AGE;
    }

    @Override
    public int m_7419_() {
        return MAX_AGE;
    }

    @Override
    protected ItemLike m_6404_() {
        return ModItems.CORN_SEEDS.get();
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The stage read from the state is the array index, so it must stay within 0 to 3.
        return SHAPES[this.m_52305_(state)];
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(AGE);
    }

    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        // Negates m_52307_ for the state; the level and position are not read.
        return !this.m_52307_(state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos,
                                     Player player, InteractionHand hand, BlockHitResult hit) {
        int age = this.m_52305_(state);
        // Any stage of MAX_AGE or more counts as ready, not just exactly 3.
        if (age >= MAX_AGE) {
            // World changes are confined to the branch where level.f_46443_ is false, while the
            // return below runs either way.
            if (!level.f_46443_) {
                // 掉落玉米（2-3个）
                int drops = 2 + level.f_46441_.m_188503_(2);
                // drops is 2 plus m_188503_(2): a result of 0 gives a stack of 2 corn, a result of
                // 1 gives 3.
                m_49840_(level, pos, new ItemStack(ModItems.CORN.get(), drops));
                // 50%概率掉落种子
                if (level.f_46441_.m_188501_() < 0.5f) {
                    // A second, independent roll; when it succeeds the seed is popped as its own
                    // stack beside the corn.
                    m_49840_(level, pos, new ItemStack(ModItems.CORN_SEEDS.get(), 1));
                }
                // 收获后保留植株，重置为第2阶段（再生）
                level.m_7731_(pos, this.m_52289_(1), 2);
                // After m_52289_(1) the plant is two stages short of MAX_AGE, so corn needs one
                // more growth step between harvests than chili or eggplant.
                level.m_5594_(null, pos, SoundEvents.f_12457_, SoundSource.BLOCKS, 1.0F, 1.0F);
            }
            // Both flag values return through m_19078_, so a grown plant never reaches the base
            // handler.
            return InteractionResult.m_19078_(level.f_46443_);
        }
        // Stages 0 to 2, including the stage 1 a harvest leaves behind, fall through to the base
        // CropBlock.
        return super.m_6227_(state, level, pos, player, hand, hit);
    }
}
