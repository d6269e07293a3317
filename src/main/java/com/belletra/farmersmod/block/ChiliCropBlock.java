/*
 * Defines a four-stage crop, stages 0 to MAX_AGE, that can be harvested many times without being
 * broken. The one-line overrides give the base CropBlock this class's AGE, MAX_AGE, seed item and
 * accepted ground blocks, and the shape lookup reads the stage from each state to pick a SHAPES
 * entry. Only m_6227_ has real logic: a click on a fully grown plant drops items, sets the block
 * back to stage 2 and plays a sound, while a click at a lower stage goes to the base class.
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
 * 辣椒作物 - 4阶段生长
 * 熟成时右键收获，不拔根，可再生
 */
public class ChiliCropBlock extends CropBlock {

    public static final int MAX_AGE = 3;
    public static final IntegerProperty AGE = BlockStateProperties.f_61407_;

    /**
     * One box per stage, indexed by stage, so the array must hold exactly MAX_AGE + 1 entries or
     * m_5940_ can index past its end.
     */
    private static final VoxelShape[] SHAPES = new VoxelShape[]{
        Block.m_49796_(0, 0, 0, 16, 3, 16),
        Block.m_49796_(0, 0, 0, 16, 7, 16),
        Block.m_49796_(0, 0, 0, 16, 11, 16),
        Block.m_49796_(0, 0, 0, 16, 14, 16),
    };

    public ChiliCropBlock(Properties props) {
        super(props);
    }

    @Override
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
        // Only these two blocks pass; every other block state gives false.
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
        return ModItems.CHILI_SEEDS.get();
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Stage 0 maps to the 3-high box and stage 3 to the 14-high box.
        return SHAPES[this.m_52305_(state)];
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(AGE);
    }

    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        return !this.m_52307_(state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos,
                                     Player player, InteractionHand hand, BlockHitResult hit) {
        int age = this.m_52305_(state);
        // Uses >= rather than ==, so any stage at or above MAX_AGE takes the harvest path.
        if (age >= MAX_AGE) {
            // Drops, the state change and the sound run only when level.f_46443_ is false; with
            // the flag set the method changes nothing and just returns.
            if (!level.f_46443_) {
                // 掉落辣椒果实（2-3个）
                int drops = 2 + level.f_46441_.m_188503_(2);
                // drops is 2 plus m_188503_(2); if that call yields 0 the stack holds 2 peppers,
                // if it yields 1 it holds 3.
                m_49840_(level, pos, new ItemStack(ModItems.CHILI_PEPPER.get(), drops));
                // 50%概率掉落种子
                if (level.f_46441_.m_188501_() < 0.5f) {
                    // This roll is separate from the count roll, so a harvest always gives peppers
                    // plus at most one seed, never a seed alone.
                    m_49840_(level, pos, new ItemStack(ModItems.CHILI_SEEDS.get(), 1));
                }
                // 重置为第3阶段（再生）
                level.m_7731_(pos, this.m_52289_(2), 2);
                // The block was just set to m_52289_(2), one stage below MAX_AGE, so a single
                // further growth step is needed before the next harvest; the pitch 1.2F is higher
                // than the other crops here use.
                level.m_5594_(null, pos, SoundEvents.f_12457_, SoundSource.BLOCKS, 1.0F, 1.2F);
            }
            // At maturity the result comes from m_19078_ on the same flag, so the base class is
            // never consulted for a grown plant.
            return InteractionResult.m_19078_(level.f_46443_);
        }
        // Below MAX_AGE nothing drops and the base CropBlock decides the outcome; a plant just
        // reset to stage 2 lands here until it grows again.
        return super.m_6227_(state, level, pos, player, hand, hit);
    }
}
