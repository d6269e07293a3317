/*
 * Defines a four-stage garlic crop that is dug up when fully grown and restarts from stage 0,
 * where the harvested bulb is also the planting item. The overrides pass AGE, MAX_AGE and the
 * GARLIC item to the base CropBlock, m_6266_ limits the ground to two blocks, and m_5940_ chooses
 * a SHAPES box by stage. m_6227_ handles a click on a grown plant by dropping a garlic stack,
 * resetting the stage and playing a sound; other clicks go to the base class.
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
 * 大蒜作物 - 4阶段生长
 * 成熟后右键挖出大蒜，重置为第一阶段
 */
public class GarlicCropBlock extends CropBlock {

    public static final int MAX_AGE = 3;
    public static final IntegerProperty AGE = BlockStateProperties.f_61407_;

    /**
     * Lowest profile of these crops, topping out at 12 high at stage 3; one box per stage.
     */
    private static final VoxelShape[] SHAPES = new VoxelShape[]{
        Block.m_49796_(0, 0, 0, 16, 3, 16),
        Block.m_49796_(0, 0, 0, 16, 6, 16),
        Block.m_49796_(0, 0, 0, 16, 9, 16),
        Block.m_49796_(0, 0, 0, 16, 12, 16),
    };

    public GarlicCropBlock(Properties props) {
        super(props);
    }

    @Override
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
        // Only Blocks.f_50093_ and RICH_FARMLAND are accepted; everything else gives false.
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
        return ModItems.GARLIC.get(); // 大蒜本身也是种子
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The stage is used as the index, so values must stay from 0 to 3.
        return SHAPES[this.m_52305_(state)];
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(AGE);
    }

    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        // Negates m_52307_; no world lookup is made.
        return !this.m_52307_(state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos,
                                     Player player, InteractionHand hand, BlockHitResult hit) {
        int age = this.m_52305_(state);
        // Harvest runs for any stage of MAX_AGE or more.
        if (age >= MAX_AGE) {
            // With level.f_46443_ true the drop, reset and sound are all skipped.
            if (!level.f_46443_) {
                // 掉落大蒜（2-4个）
                int drops = 2 + level.f_46441_.m_188503_(3);
                // drops is 2 plus m_188503_(3): rolls of 0, 1 or 2 give 2, 3 or 4 garlic, and no
                // separate seed stack follows, since GARLIC is also what m_6404_ returns.
                m_49840_(level, pos, new ItemStack(ModItems.GARLIC.get(), drops));
                // 挖出后重置为第一阶段
                level.m_7731_(pos, this.m_52289_(0), 2);
                // After the reset to stage 0 the plant must regrow all three stages, and this
                // plays f_11838_ like flax and lettuce.
                level.m_5594_(null, pos, SoundEvents.f_11838_, SoundSource.BLOCKS, 1.0F, 1.0F);
            }
            // The grown-plant path returns here, so the base handler never sees it.
            return InteractionResult.m_19078_(level.f_46443_);
        }
        // Younger stages, stage 0 right after a harvest included, go to the base CropBlock.
        return super.m_6227_(state, level, pos, player, hand, hit);
    }
}
