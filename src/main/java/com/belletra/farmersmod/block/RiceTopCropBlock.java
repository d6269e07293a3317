/*
 * Top block of the three-tall rice column. It stays only while the block below is RICE_UPPER_CROP
 * and the block below that is RICE_CROP at age 2 or more. Its own two-value age picks a shape, and
 * at age 1 a right-click passes the harvest to RiceCropBlock.harvestRice at the position two
 * blocks down. Breaking it drops rice or a chance at a seed, then sets the middle to age 0 and the
 * bottom to age 2. Bonemeal ripens it and raises the bottom to MAX_AGE.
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

/**
 * 😀 水稻高大型作物顶部方块
 * 
 * 3格作物结构：底部+中部+顶部
 * - 不继承 CropBlock
 * - 2个年龄阶段，动态碰撞箱
 * - 跟随父级方块的生长和收获
 */
public class RiceTopCropBlock extends Block implements BonemealableBlock {
    
    /**
     * AGE is a separate property with values 0 to 1, not the shared crop age. growRice writes 1
     * here and harvestRice writes 0.
     */
    public static final int MAX_AGE = 1;  // 阶段0：未成熟，阶段1：成熟
    public static final IntegerProperty AGE = IntegerProperty.m_61631_("age", 0, MAX_AGE);

    // 动态碰撞箱
    private static final VoxelShape SHAPE_STAGE0 = Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 14.0D, 14.0D);  // 未成熟
    /**
     * The ripe box is the full 16 units high and 1 unit wider on each side than the unripe 14-high
     * box.
     */
    private static final VoxelShape SHAPE_STAGE1 = Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 16.0D, 15.0D);  // 成熟

    public RiceTopCropBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(AGE, 0));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Any age other than 1 gets the unripe shape.
        return state.m_61143_(AGE) == 1 ? SHAPE_STAGE1 : SHAPE_STAGE0;
    }

    /**
     * 💡 检查是否可存活（下方须为水稻中部，底部年龄≥2）
     */
    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // Survival looks two blocks down. A middle that is not RICE_UPPER_CROP fails at once, and
        // a RICE_CROP bottom below age 2 also fails.
        BlockPos middlePos = pos.m_7495_();
        BlockState middleState = level.m_8055_(middlePos);
        
        if (middleState.m_60713_(ModBlocks.RICE_UPPER_CROP.get())) {
            BlockPos bottomPos = middlePos.m_7495_();
            BlockState bottomState = level.m_8055_(bottomPos);
            return bottomState.m_60713_(ModBlocks.RICE_CROP.get()) && 
                   bottomState.m_61143_(RiceCropBlock.AGE) >= 2;
        }
        
        return false;
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState,
                                  LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // When survival fails after a neighbour change, the block becomes the Blocks.f_50016_
        // default state.
        if (!this.m_7898_(state, level, pos)) {
            return Blocks.f_50016_.m_49966_();
        }
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Only a ripe top handles the click itself. The bottom position is two blocks down, and
        // harvestRice then sets this top back to age 0 with the rest of the column.
        if (state.m_61143_(AGE) == 1) {
            if (!level.f_46443_) {
                // 委托给底部作物收获
                BlockPos bottomPos = pos.m_6625_(2);
                RiceCropBlock.harvestRice(level, bottomPos, level.m_8055_(bottomPos), player);
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }
        return super.m_6227_(state, level, pos, player, hand, hit);
    }

    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        // Drops happen only when f_46443_ is false. A ripe top gives 2 or 3 rice (m_188503_(2) is
        // 0 or 1) plus one seed. An unripe top gives one seed when m_188501_ is below 0.5.
        if (!level.f_46443_) {
            if (state.m_61143_(AGE) == 1) {
                int count = 2 + level.f_46441_.m_188503_(2);  // 2-3个
                m_49840_(level, pos, new ItemStack(ModItems.RICE.get(), count));
                m_49840_(level, pos, new ItemStack(ModItems.RICE_SEEDS.get(), 1));
            } else if (level.f_46441_.m_188501_() < 0.5f) {
                m_49840_(level, pos, new ItemStack(ModItems.RICE_SEEDS.get(), 1));
            }
            
            // 回退中部和底部方块
            BlockPos middlePos = pos.m_7495_();
            BlockState middleState = level.m_8055_(middlePos);
            if (middleState.m_60713_(ModBlocks.RICE_UPPER_CROP.get())) {
                level.m_7731_(middlePos, middleState.m_61124_(RiceUpperCropBlock.AGE, 0), 2);
            }
            
            BlockPos bottomPos = middlePos.m_7495_();
            BlockState bottomState = level.m_8055_(bottomPos);
            if (bottomState.m_60713_(ModBlocks.RICE_CROP.get())) {
                level.m_7731_(bottomPos, bottomState.m_61124_(RiceCropBlock.AGE, 2), 2);
            }
        }
        // The inherited call runs on both sides, after the rollback.
        super.m_5707_(level, pos, state, player);
    }

    // ==================== 骨粉催熟 ====================

    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        // Bonemeal applies only while the top is unripe, meaning age below MAX_AGE.
        return state.m_61143_(AGE) < MAX_AGE;
    }

    @Override
    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
        // Returns true for every call, with no random roll.
        return true;
    }

    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        // Ripens this block, then sets the block two down to RiceCropBlock.MAX_AGE if it is
        // RICE_CROP. The middle block is not touched.
        level.m_7731_(pos, state.m_61124_(AGE, MAX_AGE), 3);
        
        BlockPos bottomPos = pos.m_6625_(2);
        BlockState bottomState = level.m_8055_(bottomPos);
        if (bottomState.m_60713_(ModBlocks.RICE_CROP.get())) {
            level.m_7731_(bottomPos, bottomState.m_61124_(RiceCropBlock.AGE, RiceCropBlock.MAX_AGE), 2);
        }
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // AGE must be registered, or the constructor default and every age write here could not be
        // stored.
        builder.m_61104_(AGE);
    }
}
