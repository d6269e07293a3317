/*
 * Applies one use of fertilizer to the clicked block, checked in order: RiceCropBlock,
 * RICE_UPPER_CROP, RICE_TOP_CROP, any other CropBlock that passes its growth check, then f_50093_,
 * which becomes RICH_FARMLAND. Each handled branch changes the world, plays event 1505 and a
 * sound, and removes one item only where f_46443_ is false and only for a player whose f_35937_
 * flag is false. Handled branches return m_19078_ of f_46443_; a crop that fails its growth check
 * ends up in the inherited m_6225_.
 */
package com.belletra.farmersmod.item;

import com.belletra.farmersmod.block.RiceCropBlock;
import com.belletra.farmersmod.block.RiceTopCropBlock;
import com.belletra.farmersmod.block.RiceUpperCropBlock;
import com.belletra.farmersmod.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;

public class OrganicFertilizerItem extends Item {
    public OrganicFertilizerItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        BlockState state = level.m_8055_(pos);
        Player player = context.m_43723_();
        ItemStack stack = context.m_43722_();

        // Tested before the generic CropBlock branch, so a RiceCropBlock goes through growRice
        // instead of the plain state swap used further down.
        if (state.m_60734_() instanceof RiceCropBlock rice) {
            if (!rice.m_52307_(state)) {
                if (!level.f_46443_) {
                    int currentAge = rice.m_52305_(state);
                    // The age is capped: at currentAge 2 with m_7419_ returning 3, newAge is 3,
                    // not 4.
                    int newAge = Math.min(rice.m_7419_(), currentAge + 2);
                    // The cast to ServerLevel relies on this code running only when f_46443_ is
                    // false.
                    rice.growRice((ServerLevel) level, pos, state, newAge);
                    
                    level.m_46796_(1505, pos, 0);
                    level.m_5594_(null, pos, SoundEvents.f_144074_, SoundSource.BLOCKS, 1.0F, 1.0F);
                    
                    // With a null player the crop still grows but no item is consumed.
                    if (player != null && !player.m_150110_().f_35937_) {
                        stack.m_41774_(1);
                    }
                }
                // This return runs whether or not the world was changed on this side, so both
                // sides report the same use.
                return InteractionResult.m_19078_(level.f_46443_);
            }
        } else if (state.m_60713_(ModBlocks.RICE_UPPER_CROP.get())) {
            RiceUpperCropBlock upper = (RiceUpperCropBlock) state.m_60734_();
            // Unlike the rice and generic branches, the upper stage asks the block itself through
            // m_7370_ whether it may grow, then m_214148_ does the growing with the level's random
            // source.
            if (upper.m_7370_(level, pos, state, level.f_46443_)) {
                if (!level.f_46443_) {
                    upper.m_214148_((ServerLevel) level, level.f_46441_, pos, state);
                    level.m_46796_(1505, pos, 0);
                    level.m_5594_(null, pos, SoundEvents.f_144074_, SoundSource.BLOCKS, 1.0F, 1.0F);
                    if (player != null && !player.m_150110_().f_35937_) {
                        stack.m_41774_(1);
                    }
                }
                return InteractionResult.m_19078_(level.f_46443_);
            }
        } else if (state.m_60713_(ModBlocks.RICE_TOP_CROP.get())) {
            RiceTopCropBlock top = (RiceTopCropBlock) state.m_60734_();
            // The top stage compares AGE against MAX_AGE directly; at MAX_AGE control passes to
            // the farmland check, which fails for this block, so the inherited handling runs.
            if (state.m_61143_(RiceTopCropBlock.AGE) < RiceTopCropBlock.MAX_AGE) {
                if (!level.f_46443_) {
                    top.m_214148_((ServerLevel) level, level.f_46441_, pos, state);
                    level.m_46796_(1505, pos, 0);
                    level.m_5594_(null, pos, SoundEvents.f_144074_, SoundSource.BLOCKS, 1.0F, 1.0F);
                    if (player != null && !player.m_150110_().f_35937_) {
                        stack.m_41774_(1);
                    }
                }
                return InteractionResult.m_19078_(level.f_46443_);
            }
        } else if (state.m_60734_() instanceof CropBlock crop && !crop.m_52307_(state)) {
            if (!level.f_46443_) {
                int currentAge = crop.m_52305_(state);
                int maxAge = crop.m_7419_();
                // Growth is capped: a crop at age 5 with m_7419_ of 7 moves to 7, and one at age 6
                // is also capped at 7 rather than 8.
                int newAge = Math.min(maxAge, currentAge + 2);

                // The new state comes from m_52289_ with the capped age and is written with flag
                // 2, while the farmland conversion below uses 3.
                level.m_7731_(pos, crop.m_52289_(newAge), 2);
                
                level.m_46796_(1505, pos, 0);
                level.m_5594_(null, pos, SoundEvents.f_144074_, SoundSource.BLOCKS, 1.0F, 1.0F);
                
                if (player != null && !player.m_150110_().f_35937_) {
                    stack.m_41774_(1);
                }
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }

        // Reached only when no crop branch returned; the f_50093_ block is replaced by
        // RICH_FARMLAND's default state, with a different sound and a 0.8 pitch.
        if (state.m_60713_(Blocks.f_50093_)) {
            if (!level.f_46443_) {
                level.m_7731_(pos, ModBlocks.RICH_FARMLAND.get().m_49966_(), 3);
                level.m_46796_(1505, pos, 0);
                level.m_5594_(null, pos, SoundEvents.f_11955_, SoundSource.BLOCKS, 1.0F, 0.8F);
                
                if (player != null && !player.m_150110_().f_35937_) {
                    stack.m_41774_(1);
                }
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }

        // Any other block, or a crop at its limit, gets the inherited behavior.
        return super.m_6225_(context);
    }
}
