package com.belletra.farmersmod.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/**
 * After the inherited m_5922_ runs, a Player whose f_35937_ flag is false gets a new f_42399_
 * stack: returned instead of the used stack when that is now empty, else added to the inventory,
 * or given via m_36176_ if adding fails. Others get the inherited result unchanged.
 */
public class ModBowlFoodItem extends Item {
    public ModBowlFoodItem(Properties properties) {
        super(properties);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        ItemStack result = super.m_5922_(stack, level, entity);
        if (entity instanceof Player player && !player.m_150110_().f_35937_) {
            ItemStack bowl = new ItemStack(Items.f_42399_);
            
            if (stack.m_41619_()) {
                return bowl;
            }
            
            if (!player.m_150109_().m_36054_(bowl)) {
                player.m_36176_(bowl, false);
            }
        }
        return result;
    }
}
