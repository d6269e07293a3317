// Stand-in for the game's net.minecraft.world.level.block.Blocks: the game's blocks the mod and its tests meet.
// Names the mod does not use (STONE, DIRT, GRASS_BLOCK, WATER) are plain.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public final class Blocks {
    /** AIR. */
    public static final Block f_50016_ = new Block(Properties.m_284310_());
    public static final Block STONE = new Block(Properties.m_284310_());
    public static final Block DIRT = new Block(Properties.m_284310_());
    public static final Block GRASS_BLOCK = new Block(Properties.m_284310_());
    /** A water block: its fluid is a water source. */
    public static final Block WATER = new Block(Properties.m_284310_()) {
        @Override
        public FluidState m_5888_(BlockState state) {
            return Fluids.f_76193_.m_76068_(false);
        }
    };
    /** FARMLAND, CLAY, MUD, MUDDY_MANGROVE_ROOTS. */
    public static final Block f_50093_ = new FarmBlock(Properties.m_284310_());
    public static final Block f_50129_ = new Block(Properties.m_284310_());
    public static final Block f_220864_ = new Block(Properties.m_284310_());
    public static final Block f_220834_ = new Block(Properties.m_284310_());
    /** GRASS, TALL_GRASS, FERN, LARGE_FERN. */
    public static final Block f_50034_ = new Block(Properties.m_284310_());
    public static final Block f_50359_ = new Block(Properties.m_284310_());
    public static final Block f_50035_ = new Block(Properties.m_284310_());
    public static final Block f_50360_ = new Block(Properties.m_284310_());
    /** WHEAT, CARROTS, POTATOES, BEETROOTS. */
    public static final Block f_50092_ = new CropBlock(Properties.m_284310_());
    public static final Block f_50249_ = new CropBlock(Properties.m_284310_());
    public static final Block f_50250_ = new CropBlock(Properties.m_284310_());
    public static final Block f_50444_ = new CropBlock(Properties.m_284310_());

    private Blocks() {
    }
}
