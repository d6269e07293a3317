package com.belletra.farmersmod.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Plain item whose m_5812_ override returns true for every stack, with all other behavior
 * inherited from Item.
 */
public class EnchantedFoodItem extends Item {
    public EnchantedFoodItem(Properties properties) {
        super(properties);
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }
}
