// Stand-in for the game's net.minecraft.world.item.Item: an item, its use on blocks and in the air, eating,
// and what the player looks at.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class Item implements ItemLike {
    /** How far, in blocks, a player reaches. */
    private static final double REACH = 5.0D;
    private final FoodProperties food;

    public Item(Properties properties) {
        this.food = properties.food;
    }

    @Override
    public Item asItem() {
        return this;
    }

    public InteractionResult m_6225_(UseOnContext context) {
        return InteractionResult.PASS;
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    /** finishUsingItem: a food is eaten, which uses up one unless the player builds instantly. */
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (food != null && !(entity instanceof Player player && player.m_150110_().f_35937_)) {
            stack.m_41774_(1);
        }
        return stack;
    }

    public boolean m_5812_(ItemStack stack) {
        return false;
    }

    /**
     * Walks from the player's eyes along their look and gives the first block that is not air or
     * water; with SOURCE_ONLY a water source stops the walk too.
     */
    protected static BlockHitResult m_41435_(Level level, Player player, ClipContext.Fluid fluid) {
        for (double step = 0.0D; step <= REACH; step += 0.05D) {
            BlockPos pos = new BlockPos((int) Math.floor(player.eyeX + player.lookX * step),
                    (int) Math.floor(player.eyeY + player.lookY * step),
                    (int) Math.floor(player.eyeZ + player.lookZ * step));
            BlockState state = level.m_8055_(pos);
            boolean solid = !state.m_60795_() && !state.m_60713_(Blocks.WATER);
            if (solid || fluid == ClipContext.Fluid.SOURCE_ONLY && level.m_6425_(pos).m_76170_()) {
                return new BlockHitResult(pos, Direction.UP);
            }
        }
        return BlockHitResult.miss();
    }

    public static class Properties {
        private FoodProperties food;

        public Properties m_41489_(FoodProperties food) {
            this.food = food;
            return this;
        }

        /** stacksTo: the stand-in's inventory never merges stacks, so the size is not kept. */
        public Properties m_41487_(int maxStackSize) {
            return this;
        }
    }
}
