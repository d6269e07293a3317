/*
 * Four-stage strawberry crop planted on Blocks.f_50093_ or rich farmland that bears again after
 * picking. The stage lives in AGE, bounded by MAX_AGE through the m_7959_ and m_7419_ overrides,
 * and it also picks the outline from SHAPES. A click at stage 3 drops fruit and maybe a seed on
 * the server. It then sets the plant back to stage 2, so a picked plant needs one more stage to
 * ripen rather than a replant.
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
 * 草莓作物方块 - 4阶段生长 (0-3)
 * 生长到最后阶段后可重复收获
 */
public class StrawberryCropBlock extends CropBlock {
    
    public static final int MAX_AGE = 3;
    /**
     * Shared library age property; this class limits its use with MAX_AGE 3 and the four SHAPES
     * entries.
     */
    public static final IntegerProperty AGE = BlockStateProperties.f_61407_;
    
    /**
     * Indexed directly by age, so entry i is stage i. Heights rise 3, 6, 9 and 11 out of 16, while
     * the width stays full.
     */
    private static final VoxelShape[] SHAPES = new VoxelShape[] {
        Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 3.0D, 16.0D),
        Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 6.0D, 16.0D),
        Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 9.0D, 16.0D),
        Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 11.0D, 16.0D)
    };
    
    public StrawberryCropBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
    
    @Override
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
        // Soil test for the block below. Planting on RICH_FARMLAND also lets that block's random
        // tick add extra stages.
        return state.m_60713_(Blocks.f_50093_) || state.m_60713_(ModBlocks.RICH_FARMLAND.get());
    }
    
    @Override
    public IntegerProperty m_7959_() {
        return AGE;
    }
    
    @Override
    public int m_7419_() {
        // Also the cap that RichFarmlandBlock uses for its extra growth step.
        return MAX_AGE;
    }
    
    @Override
    protected ItemLike m_6404_() {
        // The same item is dropped as the 50% bonus seed in m_6227_.
        return ModItems.STRAWBERRY_SEEDS.get();
    }
    
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPES[this.m_52305_(state)];
    }
    
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(AGE);
    }
    
    // ==================== 骨粉 ====================
    
    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        // Bone meal is accepted at stages 0 to 2 and refused once ripe, where a click is the next
        // step.
        return !this.m_52307_(state);
    }
    
    // ==================== 收获 ====================
    
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        int age = this.m_52305_(state);
        
        if (age >= MAX_AGE) {
            if (!level.f_46443_) {
                // 掉落2-4个草莓
                int strawberryCount = 2 + level.f_46441_.m_188503_(3);
                m_49840_(level, pos, new ItemStack(ModItems.STRAWBERRY.get(), strawberryCount));
                
                // 50%概率额外掉落种子
                if (level.f_46441_.m_188501_() < 0.5F) {
                    m_49840_(level, pos, new ItemStack(ModItems.STRAWBERRY_SEEDS.get(), 1));
                }
                
                // 草莓特性：收获后退回到阶段2,可再次收获
                level.m_7731_(pos, this.m_52289_(2), 2);
                
                // 音效
                level.m_5594_(null, pos, SoundEvents.f_12457_, SoundSource.BLOCKS, 1.0F, 1.1F);
            }
            
            // A ripe plant consumes the click on both sides. After the server rewinds it to stage
            // 2, a second click falls through to super until it regrows.
            return InteractionResult.m_19078_(level.f_46443_);
        }
        
        // Stages below MAX_AGE hand the click to the parent crop handling.
        return super.m_6227_(state, level, pos, player, hand, hit);
    }
}
