// Stand-in for the game's net.minecraft.world.level.block.state.BlockBehaviour: here only its Properties, whose
// settings the stand-in does not need to keep.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public abstract class BlockBehaviour {
    protected BlockBehaviour(Properties properties) {
    }

    /**
     * Every setter here drops its argument and returns this; the game's Properties records each
     * setting.
     */
    public static class Properties {
        public static Properties m_284310_() {
            return new Properties();
        }

        public Properties m_284180_(MapColor color) {
            return this;
        }

        public Properties m_60910_() {
            return this;
        }

        public Properties m_60977_() {
            return this;
        }

        public Properties m_60966_() {
            return this;
        }

        public Properties m_60918_(SoundType sound) {
            return this;
        }

        public Properties m_278166_(PushReaction reaction) {
            return this;
        }

        public Properties m_60978_(float strength) {
            return this;
        }
    }
}
