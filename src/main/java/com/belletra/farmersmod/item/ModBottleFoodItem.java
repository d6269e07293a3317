package com.belletra.farmersmod.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/**
 * After the inherited m_5922_ runs, a Player whose f_35937_ flag is false gets a new f_42590_
 * stack: it replaces the used stack when that stack is now empty, otherwise it goes to the
 * inventory, or through m_36176_ when adding fails. Other entities and flagged players just get
 * the inherited result.
 */
public class ModBottleFoodItem extends Item {
    public ModBottleFoodItem(Properties properties) {
        super(properties);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        ItemStack result = super.m_5922_(stack, level, entity);
        if (entity instanceof Player player && !player.m_150110_().f_35937_) {
            ItemStack bottle = new ItemStack(Items.f_42590_);
            
            if (stack.m_41619_()) {
                return bottle;
            }
            
            if (!player.m_150109_().m_36054_(bottle)) {
                player.m_36176_(bottle, false);
            }
        }
        return result;
    }
}
