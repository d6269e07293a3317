/*
 * Defines a four-stage flax crop that, when fully grown and clicked, yields fiber and seeds and
 * restarts from stage 0 in place. Small overrides hand the base CropBlock this class's AGE,
 * MAX_AGE and seed item, m_6266_ accepts only two ground blocks, and m_5940_ indexes SHAPES by
 * stage. In m_6227_, a grown plant takes two count rolls, drops both stacks, resets and plays a
 * sound; younger plants defer to the base class.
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
 * 亚麻作物 - 4阶段生长
 * 成熟时右键拔起：收获亚麻纤维 + 种子
 */
public class FlaxCropBlock extends CropBlock {

    public static final int MAX_AGE = 3;
    public static final IntegerProperty AGE = BlockStateProperties.f_61407_;

    /**
     * Stages 0 to 3 map to heights 3, 8, 13 and 16; one entry per stage is required.
     */
    private static final VoxelShape[] SHAPES = new VoxelShape[]{
        Block.m_49796_(0, 0, 0, 16, 3, 16),
        Block.m_49796_(0, 0, 0, 16, 8, 16),
        Block.m_49796_(0, 0, 0, 16, 13, 16),
        Block.m_49796_(0, 0, 0, 16, 16, 16),
    };

    public FlaxCropBlock(Properties props) {
        super(props);
    }

    @Override
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
        // Any block other than Blocks.f_50093_ or RICH_FARMLAND yields false.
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
        return ModItems.FLAX_SEEDS.get();
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Reads the stage and uses it directly as the SHAPES index.
        return SHAPES[this.m_52305_(state)];
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(AGE);
    }

    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        // Result is the negation of m_52307_ on the state alone.
        return !this.m_52307_(state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos,
                                     Player player, InteractionHand hand, BlockHitResult hit) {
        int age = this.m_52305_(state);
        // Uses >=, so any stage from MAX_AGE up harvests.
        if (age >= MAX_AGE) {
            // Only when level.f_46443_ is false are items dropped, the block reset and the sound
            // played.
            if (!level.f_46443_) {
                // 掉落亚麻纤维（1-3个）+ 种子（1-2个）
                int fiberCount = 1 + level.f_46441_.m_188503_(3);
                // Two separate rolls in this order: fiberCount is 1 plus m_188503_(3), so rolls 0
                // to 2 give 1 to 3 fibers, and seedCount is 1 plus m_188503_(2), so rolls 0 or 1
                // give 1 or 2 seeds.
                int seedCount = 1 + level.f_46441_.m_188503_(2);
                m_49840_(level, pos, new ItemStack(ModItems.FLAX_FIBER.get(), fiberCount));
                // Seeds always drop, at least one, unlike the chance-based seeds of chili, corn
                // and eggplant.
                m_49840_(level, pos, new ItemStack(ModItems.FLAX_SEEDS.get(), seedCount));
                // 拔起后重置为第1阶段
                level.m_7731_(pos, this.m_52289_(0), 2);
                // m_52289_(0) has just sent the plant back to its first stage, so it must go
                // through every stage again; the sound is f_11838_, not the f_12457_ the regrowing
                // crops play.
                level.m_5594_(null, pos, SoundEvents.f_11838_, SoundSource.BLOCKS, 1.0F, 1.0F);
            }
            // A grown plant returns here with a result built from the same flag and never reaches
            // the base handler.
            return InteractionResult.m_19078_(level.f_46443_);
        }
        // Stages below MAX_AGE, including the 0 a harvest leaves, go to the base CropBlock.
        return super.m_6227_(state, level, pos, player, hand, hit);
    }
}
