/*
 * Defines a four-stage lettuce crop that, once fully grown, is harvested by interaction and set
 * back to stage 0 without being removed. Small overrides give the base CropBlock this class's AGE,
 * MAX_AGE and seed item, m_6266_ admits two ground blocks, and m_5940_ looks up SHAPES by stage.
 * m_6227_ is where state changes: at MAX_AGE it rolls two counts, drops lettuce and seeds, resets
 * the block and plays a sound; below MAX_AGE it defers to the base class.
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
 * 生菜作物 - 4阶段生长
 * 成熟时可右键收获（不破坏植株，可再生）
 */
public class LettuceCropBlock extends CropBlock {

    public static final int MAX_AGE = 3; // 0~3，共4阶段
    public static final IntegerProperty AGE = BlockStateProperties.f_61407_;

    // 各阶段AABB形状
    private static final VoxelShape[] SHAPES = new VoxelShape[]{
        Block.m_49796_(0, 0, 0, 16, 3, 16),   // 阶段0: 幼苗
        Block.m_49796_(0, 0, 0, 16, 5, 16),   // 阶段1: 生长中
        Block.m_49796_(0, 0, 0, 16, 8, 16),   // 阶段2: 接近成熟
        Block.m_49796_(0, 0, 0, 16, 10, 16),  // 阶段3: 成熟
    };

    public LettuceCropBlock(Properties props) {
        super(props);
    }

    @Override
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
        // Returns true only for Blocks.f_50093_ or the mod's RICH_FARMLAND.
        return state.m_60713_(Blocks.f_50093_) || state.m_60713_(ModBlocks.RICH_FARMLAND.get());
    }

    @Override
    public IntegerProperty m_7959_() {
        // Any base CropBlock code calling this accessor works with AGE, the same property handed
        // to the builder in m_7926_.
        return AGE;
    }

    @Override
    public int m_7419_() {
        // Paired with the accessor above, this caps the stage at 3, the last valid SHAPES index.
        return MAX_AGE;
    }

    @Override
    protected ItemLike m_6404_() {
        return ModItems.LETTUCE_SEEDS.get();
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The stage value indexes the four boxes directly; a value outside 0 to 3 would go past
        // the array.
        return SHAPES[this.m_52305_(state)];
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(AGE);
    }

    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        // The state alone decides the result, as the negation of m_52307_.
        return !this.m_52307_(state);
    }

    /**
     * 成熟时右键收获（重置到阶段0可再生）
     */
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos,
                                     Player player, InteractionHand hand, BlockHitResult hit) {
        int age = this.m_52305_(state);
        // >= makes every stage from MAX_AGE upward harvestable.
        if (age >= MAX_AGE) {
            // Drops, the reset and the sound occur only while level.f_46443_ is false.
            if (!level.f_46443_) {
                // 掉落生菜（1-2个）+ 种子（1-2个）
                int lettuceCount = 1 + level.f_46441_.m_188503_(2);
                // Two independent rolls, each 1 plus m_188503_(2): rolls of 0 and 1 give 1 lettuce
                // and 2 seeds, for example, and each stack ranges from 1 to 2.
                int seedCount = 1 + level.f_46441_.m_188503_(2);
                m_49840_(level, pos, new ItemStack(ModItems.LETTUCE.get(), lettuceCount));
                // Seeds always drop here, so a harvest returns at least one seed along with the
                // lettuce.
                m_49840_(level, pos, new ItemStack(ModItems.LETTUCE_SEEDS.get(), seedCount));
                // 重置到幼苗阶段
                level.m_7731_(pos, this.m_52289_(0), 2);
                // The block was set to m_52289_(0) just before this sound, so the next harvest
                // needs all three growth steps again.
                level.m_5594_(null, pos, SoundEvents.f_11838_, SoundSource.BLOCKS, 1.0F, 1.0F);
            }
            // At maturity the method ends here with the result from m_19078_ on the same flag.
            return InteractionResult.m_19078_(level.f_46443_);
        }
        // Any younger stage is handed to the base CropBlock unchanged.
        return super.m_6227_(state, level, pos, player, hand, hit);
    }
}
