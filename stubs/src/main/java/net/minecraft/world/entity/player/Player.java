// Stand-in for the game's net.minecraft.world.entity.player.Player: abilities, inventory, hands and drops.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    private final Inventory inventory = new Inventory();

    public Player(Level level) {
        super(level);
    }

    public Abilities m_150110_() {
        return abilities;
    }

    public boolean m_7500_() {
        return abilities.f_35937_;
    }

    public Inventory m_150109_() {
        return inventory;
    }

    /** The main hand holds the inventory's first slot; the off hand is always empty here. */
    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.items.get(0) : ItemStack.EMPTY;
    }

    /** drop: the stack falls into the level as a dropped item. */
    public void m_36176_(ItemStack stack, boolean includeThrowerName) {
        level().droppedItems.add(stack);
    }
}
