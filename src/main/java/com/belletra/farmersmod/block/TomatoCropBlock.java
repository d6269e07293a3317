/*
 * Four-stage tomato crop that grows on farmland or rich farmland and can be picked again and
 * again. AGE holds the stage, and m_7959_ and m_7419_ expose it and MAX_AGE to the parent crop;
 * the stage also selects the outline from SHAPES. A click at stage 3 drops two or three tomatoes
 * and maybe a seed on the server. It then rewinds the plant to stage 2, so the plant ripens again
 * after one more stage.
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
 * 番茄作物方块 - 4阶段生长 (0-3)
 */
public class TomatoCropBlock extends CropBlock {
    
    public static final int MAX_AGE = 3;
    
    /**
     * Shared library age property; this class bounds its use with MAX_AGE 3 and the four SHAPES
     * entries.
     */
    public static final IntegerProperty AGE = BlockStateProperties.f_61407_;
    
    // 番茄 4阶段成长
    private static final VoxelShape[] SHAPES = new VoxelShape[] {
        Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 4.0D, 16.0D),   // 阶段0: 幼苗
        Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 9.0D, 16.0D),   // 阶段1: 生长中
        Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 13.0D, 16.0D),  // 阶段2: 开花/小番茄
        Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D)   // 阶段3: 成熟
    };
    
    public TomatoCropBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
    
    @Override
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
        // 番茄可以在普通耕地和肥沃耕地上生长
        return state.m_60713_(Blocks.f_50093_) || state.m_60713_(ModBlocks.RICH_FARMLAND.get());
    }
    
    @Override
    public IntegerProperty m_7959_() {
        return AGE;
    }
    
    @Override
    public int m_7419_() {
        // RichFarmlandBlock caps its one-stage boost at this value, so the boost never pushes a
        // tomato past stage 3.
        return MAX_AGE;
    }
    
    @Override
    protected ItemLike m_6404_() {
        // The same item is the optional seed drop in m_6227_.
        return ModItems.TOMATO_SEEDS.get();
    }
    
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The stage picks the box directly. Stage 0 is 4 high and stage 3 fills the whole 16-high
        // block, so a rewound plant shrinks back to the 13-high box.
        return SHAPES[this.m_52305_(state)];
    }
    
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(AGE);
    }
    
    // ==================== 骨粉支持 ====================
    
    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        // Bone meal is accepted until stage 3; a ripe tomato needs a click instead.
        return !this.m_52307_(state);
    }
    
    // ==================== 收获 ====================
    
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        int age = this.m_52305_(state);
        
        // Only stage 3 qualifies. The server drops the fruit, sets stage 2 and plays a sound
        // pitched between 1.0 and 1.2.
        if (age >= MAX_AGE) {
            if (!level.f_46443_) {
                // 掉落2-3个番茄
                int tomatoCount = 2 + level.f_46441_.m_188503_(2);
                m_49840_(level, pos, new ItemStack(ModItems.TOMATO.get(), tomatoCount));
                
                // 50%概率掉落种子
                if (level.f_46441_.m_188501_() < 0.5F) {
                    m_49840_(level, pos, new ItemStack(ModItems.TOMATO_SEEDS.get(), 1));
                }
                
                // 重置为阶段2 (收获后从中间继续生长)
                level.m_7731_(pos, this.m_52289_(2), 2);
                
                // 播放音效
                level.m_5594_(null, pos, SoundEvents.f_12457_, SoundSource.BLOCKS, 
                        1.0F, 1.0F + level.f_46441_.m_188501_() * 0.2F);
            }
            
            // A ripe plant consumes the click on both sides, but only the server drops items and
            // rewinds the stage.
            return InteractionResult.m_19078_(level.f_46443_);
        }
        
        // Unripe plants hand the click back to the parent crop handling.
        return super.m_6227_(state, level, pos, player, hand, hit);
    }
}
