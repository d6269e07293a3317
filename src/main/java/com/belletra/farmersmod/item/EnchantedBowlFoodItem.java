package com.belletra.farmersmod.item;

import net.minecraft.world.item.ItemStack;

/**
 * Bowl food whose m_5812_ returns true for every stack; everything else comes from
 * ModBowlFoodItem.
 */
public class EnchantedBowlFoodItem extends ModBowlFoodItem {
    public EnchantedBowlFoodItem(Properties properties) {
        super(properties);
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return true; 
    }
}
