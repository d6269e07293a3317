/*
 * A crop block whose age runs from 0 to MAX_AGE. The age picks one of four ever-taller boxes from
 * SHAPES and sets when a right-click harvests. It only accepts the two soil blocks named in
 * m_6266_, and ONION_SEEDS is the item m_6404_ returns. A right-click at MAX_AGE drops onions and
 * seeds and sets the same plant back to age 0 instead of removing it. Clicks at lower ages go to
 * the inherited handler.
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
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * 😀 洋葱作物方块
 * 
 * 继承 CropBlock，使用原版作物机制
 */
public class OnionCropBlock extends CropBlock {
    
    /**
     * SHAPES has exactly four entries, one per age from 0 to MAX_AGE. Any age above 3 held by the
     * shared AGE property would index past the end of that array.
     */
    public static final int MAX_AGE = 3;
    public static final IntegerProperty AGE = BlockStateProperties.f_61407_;
    
    // 洋葱作物的高度逐渐增加的碰撞箱
    private static final VoxelShape[] SHAPES = new VoxelShape[]{
        Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 2.0D, 16.0D),   // 阶段0: 低矮嫩芽
        Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 5.0D, 16.0D),   // 阶段1: 生长中
        Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 8.0D, 16.0D),   // 阶段2: 接近成熟
        Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 11.0D, 16.0D)   // 阶段3: 成熟
    };

    public OnionCropBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * 💡 判断是否可生长（在耕地上）
     */
    @Override
    protected boolean m_6266_(BlockState soilState, BlockGetter level, BlockPos soilPos) {
        // Only these two exact blocks count as soil here, compared by block identity. Any other
        // block below fails this test.
        return soilState.m_60713_(Blocks.f_50093_) || soilState.m_60713_(ModBlocks.RICH_FARMLAND.get());
    }

    /**
     * Returns this class's AGE and MAX_AGE so the inherited crop logic uses the same property and
     * cap as SHAPES and the harvest check.
     */
    @Override
    public IntegerProperty m_7959_() {
        return AGE;
    }

    @Override
    public int m_7419_() {
        return MAX_AGE;
    }

    /**
     * 💡 获取种子物品
     */
    @Override
    protected ItemLike m_6404_() {
        return ModItems.ONION_SEEDS.get();
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The age indexes SHAPES with no clamp. For example, age 2 gives the box 8 units high out
        // of 16, and age 3 gives 11.
        int age = this.m_52305_(state);
        return SHAPES[age];
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // AGE is the only registered property. Without it, the state could not hold the age the
        // shape and harvest code read.
        builder.m_61104_(AGE);
    }

    /**
     * 💡 判断是否可被骨粉催熟
     */
    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        // The answer is simply the negation of the inherited m_52307_ test for this state.
        return !this.m_52307_(state);
    }

    /**
     * 💡 右键收获 - 成熟时可以右键收获
     */
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Only a crop at MAX_AGE or more handles the click itself. Younger crops reach the
        // inherited handler at the end.
        int age = this.m_52305_(state);
        
        // 只有成熟时才能右键收获
        if (age >= MAX_AGE) {
            // Drops, the reset and the sound run only when f_46443_ is false. Both sides still
            // return a result built from that same flag.
            if (!level.f_46443_) {
                // 收获洋葱和种子
                int onionCount = 1 + level.f_46441_.m_188503_(2);  // 1-2个洋葱
                int seedCount = 1 + level.f_46441_.m_188503_(2);   // 1-2个种子
                
                // Both stacks drop at the crop's own position before the block is replaced by the
                // age-0 state from m_52289_.
                m_49840_(level, pos, new ItemStack(ModItems.ONION.get(), onionCount));
                m_49840_(level, pos, new ItemStack(ModItems.ONION_SEEDS.get(), seedCount));
                
                // 重置为阶段0
                level.m_7731_(pos, this.m_52289_(0), 2);
                
                // 播放拔出声
                level.m_5594_(null, pos, SoundEvents.f_11838_, 
                    SoundSource.BLOCKS, 1.0F, 1.0F);
            }
            
            return InteractionResult.m_19078_(level.f_46443_);
        }
        
        // Ages below MAX_AGE take the inherited right-click behaviour unchanged.
        return super.m_6227_(state, level, pos, player, hand, hit);
    }
}
