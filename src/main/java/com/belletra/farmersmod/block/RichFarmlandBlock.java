/*
 * Farmland variant that is always treated as fertile, holds its f_53243_ value at 7 and speeds up
 * any CropBlock planted on it. Its random tick restores that value and gives the crop above a 50%
 * chance of one extra stage, capped at the crop's m_7419_. Bone meal used on the farmland itself
 * is passed to the crop above. Trampling skips the parent handling.
 */
package com.belletra.farmersmod.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.PlantType;

public class RichFarmlandBlock extends FarmBlock implements BonemealableBlock {
    
    public RichFarmlandBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Starts at 7, the same value the random tick keeps restoring.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_53243_, 7));
    }
    
    /**
     * 被践踏时不会变成泥土
     */
    @Override
    public void m_142072_(Level level, BlockState state, BlockPos pos, Entity entity, float fallDistance) {
        // Super is not called, so none of the parent's landing handling runs; the only call is the
        // entity's own fall call, with 1.0F as the second argument.
        entity.m_142535_(fallDistance, 1.0F, entity.m_269291_().m_268989_());
    }
    
    @Override
    public boolean canSustainPlant(BlockState state, BlockGetter world, BlockPos pos, Direction facing, IPlantable plantable) {
        // The plant type is asked for at the cell next to this one in the facing direction, where
        // the plant sits.
        PlantType type = plantable.getPlantType(world, pos.m_121945_(facing));
        // Only CROP and PLAINS plant types are accepted; every other type is refused.
        return type == PlantType.CROP || type == PlantType.PLAINS;
    }
    
    /**
     * 随机刻：保持最大湿度并加速上方作物生长
     */
    @Override
    public void m_213898_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        // 如果湿度不是最大,保持最大湿度
        int moisture = state.m_61143_(f_53243_);
        if (moisture < 7) {
            // Written only when below 7, so an already full block causes no state change.
            world.m_7731_(pos, state.m_61124_(f_53243_, 7), 2);
        }
        
        // 加速作物生长: 对上方的作物执行额外的生长尝试
        BlockPos above = pos.m_7494_();
        BlockState aboveState = world.m_8055_(above);
        if (aboveState.m_60734_() instanceof CropBlock crop) {
             if (!crop.m_52307_(aboveState)) {
                 if (random.m_188501_() < 0.5f) { // 50% 额外加速概率
                      // 增加年龄
                      int age = crop.m_52305_(aboveState);
                      // Capped at m_7419_, so a crop one step from the top lands exactly on it;
                      // for example, age 2 of a max-3 crop becomes 3.
                      world.m_7731_(above, crop.m_52289_(Math.min(crop.m_7419_(), age + 1)), 2);
                      // 播放粒子
                      if (random.m_188501_() < 0.2f) {
                          // Fires on 20% of successful boosts, so on 10% of random ticks over a
                          // growing crop, sending level event 1505 at the crop's position.
                          world.m_46796_(1505, above, 0);
                      }
                 }
             }
        }
    }
    
    /**
     * 始终视为肥沃
     */
    @Override
    public boolean isFertile(BlockState state, BlockGetter level, BlockPos pos) {
        return true;
    }
    
    /**
     * 使用骨粉加速生长
     */
    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        // 检查上方是否有可以生长的作物
        BlockState above = level.m_8055_(pos.m_7494_());
        if (above.m_60734_() instanceof CropBlock crop) {
            // Valid only while the crop above has not reached its top stage; a non-crop block
            // above refuses bone meal.
            return !crop.m_52307_(above);
        }
        return false;
    }
    
    @Override
    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
        return true;
    }
    
    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        BlockPos above = pos.m_7494_();
        BlockState aboveState = level.m_8055_(above);
        
        // 骨粉：让上方作物生长
        if (aboveState.m_60734_() instanceof CropBlock crop && !crop.m_52307_(aboveState)) {
            // Type and stage are checked again here rather than relying on the earlier m_7370_
            // result.
            crop.m_52263_(level, above, aboveState);
        }
    }
}
