// Stand-in for the game's net.minecraft.world.level.block.Block: a block's states and what it does in a level,
// with Forge's plant and fertility hooks.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.IPlantable;

/**
 * Builds each block's state definition on construction and keeps its default state, with
 * simplified copies of the game's and Forge's hooks.
 */
public class Block extends BlockBehaviour {
    private static final VoxelShape FULL = m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D);
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        this.m_7926_(builder);
        this.f_49792_ = builder.build();
        this.m_49959_(this.f_49792_.m_61090_());
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
    }

    protected final void m_49959_(BlockState state) {
        this.defaultState = state;
    }

    public final BlockState m_49966_() {
        return defaultState;
    }

    /** box: a shape given in pixels, sixteen to a block. */
    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
        // Coordinates are ignored: every box is an empty shape, not the game's cuboid, so FULL is
        // no full cube.
        return new VoxelShape();
    }

    /** popResource: on the server, the stack falls into the level's dropped items. */
    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
        // The game spawns an item entity here; the stub only adds the stack to the level's list.
        if (!level.f_46443_ && !stack.m_41619_()) {
            level.droppedItems.add(stack);
        }
    }

    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return true;
    }

    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbourState, LevelAccessor level,
            BlockPos pos, BlockPos neighbourPos) {
        return state;
    }

    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
            BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
    }

    public FluidState m_5888_(BlockState state) {
        return new FluidState(Fluids.EMPTY, false);
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return FULL;
    }

    /** fallOn: the entity takes fall damage. */
    public void m_142072_(Level level, BlockState state, BlockPos pos, Entity entity, float fallDistance) {
        entity.m_142535_(fallDistance, 1.0F, entity.m_269291_().m_268989_());
    }

    /** Forge: by default a crop may stand where its own mayPlaceOn allows. */
    public boolean canSustainPlant(BlockState state, BlockGetter level, BlockPos pos, Direction facing,
            IPlantable plantable) {
        return plantable instanceof CropBlock crop && crop.m_6266_(state, level, pos);
    }

    /** Forge: fertile soil makes the crop above it grow faster. */
    public boolean isFertile(BlockState state, BlockGetter level, BlockPos pos) {
        // Forge's default counts moist farmland as fertile; this base gives false for every block.
        return false;
    }
}
