/*
 * Plants rice into water, either when the UP face of a block is clicked or when the player aims at
 * a fluid source. Both paths share tryPlant, which needs a source fluid in FluidTags.f_13131_
 * whose m_76170_ check passes, rice soil below, and clear dry space for two blocks above. It then
 * places RICE_CROP at AGE 0 with WATERLOGGED set, plays a sound and takes one seed from a player
 * whose f_35937_ flag is false.
 */
package com.belletra.farmersmod.item;

import com.belletra.farmersmod.block.RiceCropBlock;
import com.belletra.farmersmod.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.phys.HitResult;

public class RiceSeedItem extends Item {
    public RiceSeedItem(Properties properties) {
        super(properties);
    }

    /**
     * Returns true only after planting; every failed check returns false with the world untouched,
     * so callers can fall back to PASS.
     */
    private boolean tryPlant(Level level, BlockPos plantPos, Player player, ItemStack stack) {
        var fluidState = level.m_6425_(plantPos);
        
        if (fluidState.m_205070_(FluidTags.f_13131_) && fluidState.m_76170_()) {
            // Soil check: the block under the water source must be valid rice soil
            if (!RiceCropBlock.isSoil(level.m_8055_(plantPos.m_7495_()))) return false;
            
            // The space above the water must be dry and free
            if (!level.m_6425_(plantPos.m_7494_()).m_76178_()) return false;
            if (!level.m_8055_(plantPos.m_7494_()).m_60795_()) return false;
            
            // The second block up must also have an empty fluid state, but unlike the first it may
            // hold a non-air block when that block's m_247087_ check is true.
            if (!level.m_6425_(plantPos.m_6630_(2)).m_76178_() || 
                (!level.m_8055_(plantPos.m_6630_(2)).m_60795_() && !level.m_8055_(plantPos.m_6630_(2)).m_247087_())) {
                return false;
            }

            // AGE 0 and WATERLOGGED true are set explicitly on the default state, so the crop
            // starts at its first stage and keeps the water it replaces; flag 3 is passed to
            // m_7731_.
            level.m_7731_(plantPos, ModBlocks.RICE_CROP.get().m_49966_()
                    .m_61124_(RiceCropBlock.AGE, 0)
                    .m_61124_(RiceCropBlock.WATERLOGGED, true), 3);

            // Sound effect
            var soundType = SoundType.f_56758_;
            // Volume is the average of m_56773_ and 1.0 and pitch is 0.8 of m_56774_; with both
            // values 1.0 that gives volume 1.0 and pitch 0.8.
            level.m_5594_(null, plantPos, soundType.m_56777_(), SoundSource.BLOCKS, 
                    (soundType.m_56773_() + 1.0F) / 2.0F, soundType.m_56774_() * 0.8F);

            if (player != null && !player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
            return true;
        }
        return false;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        var level = context.m_43725_();
        var clickedPos = context.m_8083_();
        var face = context.m_43719_();
        var player = context.m_43723_();
        var stack = context.m_43722_();

        // Only a click on the UP face tries planting, one block above the clicked one; other faces
        // and failed plants return PASS.
        if (face == Direction.UP) {
            var plantPos = clickedPos.m_7494_();
            if (tryPlant(level, plantPos, player, stack)) {
                return InteractionResult.m_19078_(level.f_46443_);
            }
        }
        return InteractionResult.PASS;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        var stack = player.m_21120_(hand);
        
        // The ray trace stops only at fluid sources, so flowing water is passed through; if a
        // non-water block is hit instead, tryPlant rejects it at the fluid check.
        var hitResult = Item.m_41435_(level, player, ClipContext.Fluid.SOURCE_ONLY);
        if (hitResult.m_6662_() == HitResult.Type.BLOCK) {
            BlockPos waterPos = hitResult.m_82425_();
            if (tryPlant(level, waterPos, player, stack)) {
                // Both results hand back the same stack; on success tryPlant has already shrunk it
                // where that applies.
                return InteractionResultHolder.m_19092_(stack, level.f_46443_);
            }
        }
        
        return InteractionResultHolder.m_19098_(stack);
    }
}
