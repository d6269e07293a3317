// Stand-in for the game's net.minecraft.world.level.Level: keeps block states by position (absent means air),
// runs the neighbours' updateShape after each change, and keeps the items dropped into it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

public abstract class Level implements LevelAccessor {
    public final boolean f_46443_;
    public final RandomSource f_46441_;
    /** Every stack dropped into the level, in drop order. */
    public final List<ItemStack> droppedItems = new ArrayList<>();
    /** The light level everywhere; 15 is full daylight. */
    public int light = 15;
    private final Map<BlockPos, BlockState> states = new HashMap<>();

    protected Level(boolean clientSide, RandomSource random) {
        this.f_46443_ = clientSide;
        this.f_46441_ = random;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public RandomSource m_213780_() {
        return f_46441_;
    }

    public int m_141937_() {
        return -64;
    }

    public int m_151558_() {
        return 320;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = states.get(pos);
        return state == null ? Blocks.f_50016_.m_49966_() : state;
    }

    @Override
    public FluidState m_6425_(BlockPos pos) {
        BlockState state = m_8055_(pos);
        return state.m_60734_().m_5888_(state);
    }

    /**
     * setBlock: stores the state, then asks each neighbour's block for its updateShape and puts back
     * what it returns, as the game does for flags 2 and 3.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockPos at = new BlockPos(pos.getX(), pos.getY(), pos.getZ());
        storeState(at, state);
        for (Direction direction : Direction.values()) {
            BlockPos neighbourPos = at.m_121945_(direction);
            BlockState neighbour = m_8055_(neighbourPos);
            BlockState updated = neighbour.m_60734_().m_7417_(neighbour, direction.getOpposite(), state, this,
                    neighbourPos, at);
            if (!updated.equals(neighbour)) {
                m_7731_(neighbourPos, updated, flags);
            }
        }
        return true;
    }

    /** Stores the state alone, with no updates; returns the state it replaces. */
    public BlockState storeState(BlockPos pos, BlockState state) {
        BlockState previous = m_8055_(pos);
        BlockPos at = new BlockPos(pos.getX(), pos.getY(), pos.getZ());
        if (state.m_60795_()) {
            states.remove(at);
        } else {
            states.put(at, state);
        }
        return previous;
    }

    /** destroyBlock: the stand-in has no loot tables, so nothing drops even when asked. */
    public boolean m_46961_(BlockPos pos, boolean drop) {
        return !m_8055_(pos).m_60795_() && m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    public void m_46796_(int type, BlockPos pos, int data) {
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume,
            float pitch) {
    }

    @Override
    public int m_45524_(BlockPos pos, int darkening) {
        return Math.max(0, light - darkening);
    }

    @Override
    public boolean isAreaLoaded(BlockPos center, int range) {
        return true;
    }

    @Override
    public void m_186469_(BlockPos pos, Fluid fluid, int delay) {
    }
}
