/*
 * Defines a four-stage eggplant crop that regrows from stage 2 after each harvest instead of being
 * removed. The base CropBlock receives this class's AGE, MAX_AGE and seed item through small
 * overrides, m_6266_ limits the ground to two blocks, and m_5940_ maps the stage onto SHAPES.
 * m_6227_ drives the harvest: a grown plant drops eggplants, sometimes a seed, and is set back one
 * stage; a younger plant's click goes to the base class.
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
 * 茄子作物 - 4阶段生长
 * 成熟后右键收获，植株保留可再生
 */
public class EggplantCropBlock extends CropBlock {

    public static final int MAX_AGE = 3;
    public static final IntegerProperty AGE = BlockStateProperties.f_61407_;

    /**
     * Heights 5, 9, 14 and 16 for stages 0 to 3; the table length must match the number of stages.
     */
    private static final VoxelShape[] SHAPES = new VoxelShape[]{
        Block.m_49796_(0, 0, 0, 16, 5, 16),
        Block.m_49796_(0, 0, 0, 16, 9, 16),
        Block.m_49796_(0, 0, 0, 16, 14, 16),
        Block.m_49796_(0, 0, 0, 16, 16, 16),
    };

    public EggplantCropBlock(Properties props) {
        super(props);
    }

    @Override
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
        // True only for Blocks.f_50093_ or the mod's RICH_FARMLAND block.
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
        // The seed item, not the eggplant itself, is what the base CropBlock gets here.
        return ModItems.EGGPLANT_SEEDS.get();
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // A stage outside 0 to 3 would index past the four-entry array.
        return SHAPES[this.m_52305_(state)];
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(AGE);
    }

    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        // Depends only on the state, by negating m_52307_.
        return !this.m_52307_(state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos,
                                     Player player, InteractionHand hand, BlockHitResult hit) {
        int age = this.m_52305_(state);
        // The harvest condition is stage >= MAX_AGE.
        if (age >= MAX_AGE) {
            // Drops, the reset and the sound are skipped while level.f_46443_ is true; the method
            // still returns the same kind of result.
            if (!level.f_46443_) {
                // 掉落茄子（1-2个）
                int drops = 1 + level.f_46441_.m_188503_(2);
                // drops is 1 plus m_188503_(2), the smallest base of the regrowing crops: a roll
                // of 0 gives 1 eggplant, a roll of 1 gives 2.
                m_49840_(level, pos, new ItemStack(ModItems.EGGPLANT.get(), drops));
                // 50%概率掉落种子
                if (level.f_46441_.m_188501_() < 0.5f) {
                    // The seed depends on its own roll, so a harvest can yield eggplants alone or
                    // eggplants plus one seed.
                    m_49840_(level, pos, new ItemStack(ModItems.EGGPLANT_SEEDS.get(), 1));
                }
                // 收获后保留植株，重置为第3阶段（再生）
                level.m_7731_(pos, this.m_52289_(2), 2);
                // The block is now at m_52289_(2), so one growth step separates it from the next
                // harvest.
                level.m_5594_(null, pos, SoundEvents.f_12457_, SoundSource.BLOCKS, 1.0F, 1.0F);
            }
            // Returning here keeps a grown plant from reaching the base handler.
            return InteractionResult.m_19078_(level.f_46443_);
        }
        // Any stage below MAX_AGE is left to the base CropBlock.
        return super.m_6227_(state, level, pos, player, hand, hit);
    }
}
