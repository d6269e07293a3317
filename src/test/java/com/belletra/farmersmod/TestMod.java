/*
 * Test helper that loads the mod once and carries out the game's actions for the tests. load
 * constructs FarmersMod, posts the block, item and creative-tab RegisterEvents in that order on
 * the mod bus, and then registers the two event classes on the Forge bus. The other helpers create
 * a level or player, set blocks, use an item on a face, right-click or break a block, run a random
 * tick and count dropped items. Each goes through the block's or item's own methods. FixedRandom
 * makes every roll predictable, so a test picks each outcome by the float and int it passes.
 */
package com.belletra.farmersmod;

import com.belletra.farmersmod.event.ModFarmingEvents;
import com.belletra.farmersmod.event.ModVillageCropEvents;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/** Loads the mod as Forge does (example/LoadFarmersHarvest.java), and plays the game's part in the tests. */
final class TestMod {
    /**
     * Static, so whichever test class runs first does the loading and the others skip it.
     */
    private static boolean loaded;

    private TestMod() {
    }

    static void load() {
        if (loaded) {
            return;
        }
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        new FarmersMod();
        modBus.post(new RegisterEvent(ForgeRegistries.BLOCKS.getRegistryKey()));
        modBus.post(new RegisterEvent(ForgeRegistries.ITEMS.getRegistryKey()));
        modBus.post(new RegisterEvent(Registries.f_279569_));
        // Registering a Class hooks up its static handler methods, which then receive events
        // posted on MinecraftForge.EVENT_BUS, such as the BreakEvent from breakBlock.
        MinecraftForge.EVENT_BUS.register(ModFarmingEvents.class);
        MinecraftForge.EVENT_BUS.register(ModVillageCropEvents.class);
        // Set last, so a failure during loading leaves it false.
        loaded = true;
    }

    /** Always the same float, and nextInt(n) = i mod n: 0 is the lowest draw, -1 the highest. */
    record FixedRandom(float f, int i) implements RandomSource {
        @Override
        public float m_188501_() {
            return f;
        }

        @Override
        public int m_188503_(int n) {
            // floorMod keeps the result in 0..n-1 even for negative i: with n 10, i 7 gives 7 and
            // i -1 gives 9.
            return Math.floorMod(i, n);
        }
    }

    /**
     * Each call creates a separate level with its own fixed random source.
     */
    static ServerLevel level(float f, int i) {
        return new ServerLevel(new FixedRandom(f, i));
    }

    static Level clientLevel() {
        // The first argument is true here; WorldEventsTest uses this level for its "client" case,
        // where no drop may occur.
        return new Level(true, new FixedRandom(0.0F, 0)) {
        };
    }

    static Player player(Level level, boolean creative) {
        Player player = new Player(level);
        // Sets the ability flag that the tests treat as creative mode.
        player.m_150110_().f_35937_ = creative;
        return player;
    }

    static BlockState set(Level level, BlockPos pos, BlockState state) {
        // Flag 3 is the game's usual combination of updating neighbours and notifying clients; the
        // state is returned so callers can keep it.
        level.m_7731_(pos, state, 3);
        return state;
    }

    static InteractionResult useOn(Level level, Player player, ItemStack stack, BlockPos pos, Direction face) {
        // The player may be null, as LoadTest and RichFarmlandTest pass.
        return stack.m_41720_().m_6225_(
                new UseOnContext(level, player, InteractionHand.MAIN_HAND, stack, new BlockHitResult(pos, face)));
    }

    /** Right click on the block at pos. */
    static InteractionResult click(Level level, BlockPos pos, Player player) {
        BlockState state = level.m_8055_(pos);
        // The hit is always on the UP face, and the player may be null.
        return state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND,
                new BlockHitResult(pos, Direction.UP));
    }

    /** A player breaks the block, as the game does it: the break event, playerWillDestroy, then removal. */
    static void breakBlock(Level level, BlockPos pos, Player player) {
        BlockState state = level.m_8055_(pos);
        // The post's result is not read: the block is removed whether or not a handler cancels the
        // event.
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, player));
        state.m_60734_().m_5707_(level, pos, state, player);
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    static void randomTick(ServerLevel level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        // Passes the level's own random source, so the fixed draws apply.
        state.m_60734_().m_213898_(state, level, pos, level.f_46441_);
    }

    /** How many of the item lie in the level's dropped items. */
    static int dropped(Level level, Item item) {
        // Sums stack sizes, so two stacks of 1 count as 2.
        return level.droppedItems.stream().filter(s -> s.m_41720_() == item).mapToInt(ItemStack::m_41613_).sum();
    }
}
