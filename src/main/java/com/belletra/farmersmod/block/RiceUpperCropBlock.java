/*
 * Upper half of a two-block rice plant that sits on a RICE_CROP block and has two forms: AGE 0 and
 * the bushy AGE 1. It stays only while the rice below is at stage 2 or more; otherwise m_7417_
 * swaps it for the default state of Blocks.f_50016_. Clicks are passed down to
 * RiceCropBlock.harvestRice. Breaking it clears the RICE_TOP_CROP above and sets the lower rice
 * back to stage 1. Bone meal pushes all three blocks of the column to their top stage in one use.
 */
package com.belletra.farmersmod.block;

import com.belletra.farmersmod.registry.ModBlocks;
import com.belletra.farmersmod.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class RiceUpperCropBlock extends Block implements BonemealableBlock {
    
    public static final int MAX_AGE = 1;
    
    /**
     * Only two values, 0 and MAX_AGE. AGE 1 is the bushy form, which m_5707_ rewards with rice
     * plus a seed instead of a seed chance.
     */
    public static final IntegerProperty AGE = IntegerProperty.m_61631_("age", 0, MAX_AGE);
    
    /**
     * One shape for both ages: 2 to 14 across and the full 16 high.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 16.0D, 14.0D);
    
    public RiceUpperCropBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(AGE, 0));
    }
    
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    /**
     * 检查是否可以存活 - 需要下方是阶段2及以上的水稻
     */
    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockState below = level.m_8055_(pos.m_7495_());
        if (below.m_60713_(ModBlocks.RICE_CROP.get())) {
            int lowerAge = below.m_61143_(RiceCropBlock.AGE);
            // Stages 0 and 1 of the lower rice cannot carry this block; a lower stage of 2 or more
            // passes.
            return lowerAge >= 2;
        }
        // Anything other than RICE_CROP below fails, including another upper block or an empty
        // cell.
        return false;
    }
    
    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos currentPos, BlockPos neighborPos) {
        // Re-checked on every neighbour update, so a lower rice that is removed or reset below
        // stage 2 makes this block go on the next update.
        if (!this.m_7898_(state, level, currentPos)) {
            return Blocks.f_50016_.m_49966_();
        }
        return super.m_7417_(state, direction, neighborState, level, currentPos, neighborPos);
    }
    
    /**
     * 右键收获 - 通过上半部分触发收获下半部分
     */
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // 查找下方的水稻
        BlockPos lowerPos = pos.m_7495_();
        BlockState lowerState = level.m_8055_(lowerPos);
        
        // The gate reads the lower block's own age against RiceCropBlock.MAX_AGE. This block's AGE
        // plays no part, so an AGE 0 upper block still harvests a ripe lower rice.
        if (lowerState.m_60713_(ModBlocks.RICE_CROP.get()) && lowerState.m_61143_(RiceCropBlock.AGE) >= RiceCropBlock.MAX_AGE) {
            if (!level.f_46443_) {
                // 执行收获
                RiceCropBlock.harvestRice(level, lowerPos, lowerState, player);
            }
            // Returned on both sides for a ripe lower rice, so the click is handled here and super
            // is skipped.
            return InteractionResult.m_19078_(level.f_46443_);
        }
        
        return super.m_6227_(state, level, pos, player, hand, hit);
    }
    
    /**
     * 破坏时移除上方的顶端，按形态掉落物品，并将下方水稻重置为阶段1
     */
    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        if (!level.f_46443_) {
            // 移除上方的顶端，不掉落物品
            BlockPos abovePos = pos.m_7494_();
            // Checked by block type so that only a RICE_TOP_CROP above is removed, with its drops
            // off; the only drops are those from the table below.
            if (level.m_8055_(abovePos).m_60713_(ModBlocks.RICE_TOP_CROP.get())) {
                level.m_46961_(abovePos, false);
            }
            
            // 找到下方的水稻
            BlockPos lowerPos = pos.m_7495_();
            BlockState lowerState = level.m_8055_(lowerPos);
            
            // 茂密形态掉落1-2个水稻和1个种子，否则50%概率掉落种子
            if (state.m_61143_(AGE) == 1) {
                // 1 plus 0 or 1, giving one or two rice.
                int count = 1 + level.f_46441_.m_188503_(2);
                m_49840_(level, pos, new ItemStack(ModItems.RICE.get(), count));
                m_49840_(level, pos, new ItemStack(ModItems.RICE_SEEDS.get(), 1));
            } else if (level.f_46441_.m_188501_() < 0.5F) {
                m_49840_(level, pos, new ItemStack(ModItems.RICE_SEEDS.get(), 1));
            }
            
            if (lowerState.m_60713_(ModBlocks.RICE_CROP.get())) {
                // Stage 1 is below the 2 that m_7898_ needs, so no new upper block can stand here
                // until the lower rice regrows.
                level.m_7731_(lowerPos, lowerState.m_61124_(RiceCropBlock.AGE, 1), 2);
            }
        }
        super.m_5707_(level, pos, state, player);
    }
    
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(AGE);
    }
    
    // ==================== 骨粉 ====================
    
    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        // 宿主不在最高形态（最高形态的age=1）
        if (state.m_61143_(AGE) == 0) {
            BlockState above = level.m_8055_(pos.m_7494_());
            // 允许在空气中生长（变为顶端）或在已有的顶端生长（变为茂密）
            return above.m_60795_() || (above.m_60713_(ModBlocks.RICE_TOP_CROP.get()) && above.m_61143_(RiceTopCropBlock.AGE) < RiceTopCropBlock.MAX_AGE);
        }
        // 已经是宿主，只能变成茂密
        BlockState above = level.m_8055_(pos.m_7494_());
        // At AGE 1, empty space above is not enough. Only a RICE_TOP_CROP still below its MAX_AGE
        // makes bone meal valid, so a bushy block with nothing above refuses it.
        return above.m_60713_(ModBlocks.RICE_TOP_CROP.get()) && above.m_61143_(RiceTopCropBlock.AGE) < RiceTopCropBlock.MAX_AGE;
    }
    
    @Override
    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
        // Returns true unconditionally, so there is no random roll before m_214148_.
        return true;
    }
    
    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        // 宿主变成茂密
        level.m_7731_(pos, state.m_61124_(AGE, 1), 3);
        
        // 上方的顶端变成茂密
        BlockPos abovePos = pos.m_7494_();
        // The cell above is overwritten with a fresh RICE_TOP_CROP at AGE 1 whatever stood there.
        // From AGE 0 with empty space above, one use therefore jumps straight to the full top.
        level.m_7731_(abovePos, ModBlocks.RICE_TOP_CROP.get().m_49966_().m_61124_(RiceTopCropBlock.AGE, 1), 3);
        
        BlockPos below = pos.m_7495_();
        BlockState belowState = level.m_8055_(below);
        if (belowState.m_60713_(ModBlocks.RICE_CROP.get())) {
             // The lower rice is pushed to RiceCropBlock.MAX_AGE, so after one bone meal m_6227_
             // can harvest at once.
             level.m_7731_(below, belowState.m_61124_(RiceCropBlock.AGE, RiceCropBlock.MAX_AGE), 2);
        }
    }
}
