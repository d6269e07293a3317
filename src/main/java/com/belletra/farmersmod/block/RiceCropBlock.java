/*
 * Bottom block of a rice plant that grows three blocks tall. It must stand on soil accepted by
 * isSoil and hold water. At age 2 it adds RICE_UPPER_CROP one block up, and at age 3 it adds
 * RICE_TOP_CROP two blocks up. Random ticks and bonemeal both go through growRice, which writes
 * the bottom together with the blocks above and writes nothing when the space above is taken.
 * harvestRice drops rice and maybe a seed, then sets the column back to bottom 2, upper 1, top 0;
 * RiceTopCropBlock also calls it. Breaking the bottom first removes the matching blocks above it.
 */
package com.belletra.farmersmod.block;

import com.belletra.farmersmod.registry.ModBlocks;
import com.belletra.farmersmod.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.ForgeHooks;

/**
 * 😀 水稻作物方块 - 多格作物板块
 * 
 * 继承 CropBlock，底部作物使用自定义生长机制
 * 
 * 多格作物结构：
 * - 阶段0: RiceCropBlock 在土壤上，age=0
 * - 阶段1: RiceCropBlock 继续生长，age=1
 * - 阶段2: RiceCropBlock + RiceUpperCropBlock
 * - 阶段3: RiceCropBlock + RiceUpperCropBlock + RiceTopCropBlock
 * - 成熟: Rice(age=3) + RiceUpper(age=1) + RiceTop(age=1)
 * - 收获后: Rice(age=2) + RiceUpper(age=1) + RiceTop(age=0)，再成熟快速重生
 */
public class RiceCropBlock extends CropBlock implements SimpleWaterloggedBlock {
    
    /**
     * AGE values 0 to MAX_AGE index the four SHAPES. The last two entries are both full height,
     * because from age 2 the plant carries on in the blocks above.
     */
    public static final int MAX_AGE = 3;
    public static final IntegerProperty AGE = BlockStateProperties.f_61407_;
    /**
     * The constructor default and m_52289_ both set WATERLOGGED to true. So every rice state built
     * by age reports water through m_5888_.
     */
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    // 水稻作物的形状
    private static final VoxelShape[] SHAPES = new VoxelShape[]{
        Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 7.0D, 14.0D),
        Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 15.0D, 14.0D),
        Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 16.0D, 14.0D),
        Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 16.0D, 14.0D)
    };

    public RiceCropBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state is age 0 and waterlogged, the same state m_52289_(0) builds.
        this.m_49959_(this.f_49792_.m_61090_()
            .m_61124_(this.m_7959_(), 0)
            .m_61124_(WATERLOGGED, true));
    }

    /**
     * 💡 判断是否是耕地或土壤
     */
    public static boolean isSoil(BlockState state) {
        // Accepts one block tag or any of five listed blocks, including the mod's RICH_FARMLAND.
        // It serves both as the growth-soil test and as the first survival check.
        return state.m_204336_(BlockTags.f_144274_) || 
               state.m_60713_(Blocks.f_50093_) || 
               state.m_60713_(ModBlocks.RICH_FARMLAND.get()) ||
               state.m_60713_(Blocks.f_50129_) || 
               state.m_60713_(Blocks.f_220864_) || 
               state.m_60713_(Blocks.f_220834_);
    }

    /**
     * 💡 判断是否可生长（在土壤上）
     */
    @Override
    protected boolean m_6266_(BlockState soilState, BlockGetter level, BlockPos soilPos) {
        return isSoil(soilState);
    }

    /**
     * 💡 水稻需要在水中
     */
    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // Checks run in this order, and each failure returns false at once. First, the block below
        // must be soil. Next, this position must hold water, either a water-tagged fluid passing
        // m_76170_ or the WATERLOGGED flag. Then the fluid above must pass m_76178_. Finally, from
        // age 2 on, the block above must be RICE_UPPER_CROP or pass m_60795_.
        BlockState below = level.m_8055_(pos.m_7495_());
        if (!isSoil(below)) {
            return false;
        }
        
        FluidState fluidState = level.m_6425_(pos);
        boolean isInWater = (fluidState.m_205070_(FluidTags.f_13131_) && fluidState.m_76170_()) ||
            state.m_61143_(WATERLOGGED);
        
        if (!isInWater) {
            return false;
        }
        
        // A fluid one block up that fails m_76178_ fails survival. Through m_7417_, that turns the
        // bottom into the f_50016_ state.
        FluidState aboveFluid = level.m_6425_(pos.m_7494_());
        if (!aboveFluid.m_76178_()) {
            return false;
        }
        
        int age = this.m_52305_(state);
        // At ages 0 and 1 nothing above is checked. From age 2 an upper slot that passes m_60795_
        // is also allowed, so the bottom does not fail while the upper block is not there.
        if (age >= 2) {
            BlockState aboveState = level.m_8055_(pos.m_7494_());
            return aboveState.m_60713_(ModBlocks.RICE_UPPER_CROP.get()) || aboveState.m_60795_();
        }
        
        return true;
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // A waterlogged state reports the water fluid state built with false; otherwise the
        // inherited fluid is used.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, 
            LevelAccessor world, BlockPos pos, BlockPos neighborPos) {
        // Schedules a water tick at this position, using water's own delay, before the survival
        // test decides whether the block stays.
        if (state.m_61143_(WATERLOGGED)) {
            world.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
        }
        // If survival fails after any neighbour change, this position becomes the default state of
        // Blocks.f_50016_.
        if (!this.m_7898_(state, world, pos)) {
            return Blocks.f_50016_.m_49966_();
        }
        return super.m_7417_(state, direction, neighborState, world, pos, neighborPos);
    }

    /**
     * 💡 自定义随机生长
     * 水稻生长速度较快
     */
    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Growth is skipped unless the area within 1 block is loaded, the light value above is at
        // least 9 and the age is below MAX_AGE.
        if (!level.isAreaLoaded(pos, 1)) return;
        
        // 检查上方光照
        if (level.m_45524_(pos.m_7494_(), 0) < 9) return;
        
        int age = this.m_52305_(state);
        if (age >= MAX_AGE) return;
        
        // 计算生长速度（水稻生长较快）
        float growthSpeed = 5.0F;
        // With growthSpeed 5, bonus is (int)(25 / 5) + 1 = 6. So shouldGrow holds when
        // m_188503_(6) returns 0, one draw in six.
        int bonus = (int)(25.0F / growthSpeed) + 1;
        boolean shouldGrow = random.m_188503_(bonus) == 0;
        
        // 使用 Forge 事件生长
        if (ForgeHooks.onCropsGrowPre(level, pos, state, shouldGrow)) {
            this.growRice(level, pos, state, age + 1);
            ForgeHooks.onCropsGrowPost(level, pos, state);
        }
    }
    
    /**
     * 💡 水稻生长（自定义多格生长）
     */
    public void growRice(ServerLevel level, BlockPos pos, BlockState currentState, int newAge) {
        // The requested age is clamped to MAX_AGE. For example, a request for 4 from age 2 plus 2
        // becomes 3.
        int age = Math.min(MAX_AGE, newAge);
        BlockPos upperPos = pos.m_7494_();
        BlockPos topPos = pos.m_6630_(2);
        
        if (age <= 1) {
            // 阶段0-1：只生长底部
            level.m_7731_(pos, this.m_52289_(age), 2);
        } else if (age == 2) {
            // 阶段2：底部 + 中部
            BlockState upperState = level.m_8055_(upperPos);
            // Age 2 is written only if the slot above passes m_60795_. Otherwise nothing is
            // written and the bottom stays at its old age, so any block above stalls the plant at
            // age 1.
            if (upperState.m_60795_()) {
                level.m_7731_(pos, this.m_52289_(2), 2);
                // The new upper block always starts at its age 0.
                level.m_7731_(upperPos, ModBlocks.RICE_UPPER_CROP.get().m_49966_()
                    .m_61124_(RiceUpperCropBlock.AGE, 0), 3);
            }
        } else if (age == 3) {
            // 成熟：底部 + 中部 + 顶部
            BlockState upperState = level.m_8055_(upperPos);
            // The top block sits two positions up, directly above the upper block.
            BlockState topState = level.m_8055_(topPos);
            
            // 检查上方空间
            if ((upperState.m_60713_(ModBlocks.RICE_UPPER_CROP.get()) || upperState.m_60795_()) &&
                (topState.m_60795_() || topState.m_60713_(ModBlocks.RICE_TOP_CROP.get()))) {
                // Maturity needs upperPos to be RICE_UPPER_CROP or pass m_60795_, and topPos to
                // pass m_60795_ or already be RICE_TOP_CROP. If both hold, the upper and the top
                // are both written at age 1, so the top is ripe right after this branch.
                level.m_7731_(pos, this.m_52289_(3), 2);
                level.m_7731_(upperPos, ModBlocks.RICE_UPPER_CROP.get().m_49966_()
                    .m_61124_(RiceUpperCropBlock.AGE, 1), 3);
                level.m_7731_(topPos, ModBlocks.RICE_TOP_CROP.get().m_49966_()
                    .m_61124_(RiceTopCropBlock.AGE, 1), 3);
            }
        }
    }

    /**
     * 💡 检查是否可以骨粉催熟
     * 检查整个 3 格结构，而不仅仅是当前格子
     */
    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        // The answer depends on the blocks above and on which branch of growRice the next step
        // would use.
        int age = this.m_52305_(state);
        
        if (age >= MAX_AGE) {
            // 成熟状态：检查顶部是否需要修复
            BlockPos topPos = pos.m_6630_(2);
            BlockState topState = level.m_8055_(topPos);
            // At MAX_AGE, true only if the block two up is RICE_TOP_CROP with its own age below
            // RiceTopCropBlock.MAX_AGE.
            return topState.m_60713_(ModBlocks.RICE_TOP_CROP.get()) && topState.m_61143_(RiceTopCropBlock.AGE) < RiceTopCropBlock.MAX_AGE;
        } else if (age == 1) {
            // 阶段1：检查是否可以生长中部
            BlockPos upperPos = pos.m_7494_();
            // At age 1, the next step places the upper block, so the slot above must pass
            // m_60795_.
            return level.m_8055_(upperPos).m_60795_();
        } else if (age == 2) {
            // 阶段2：检查是否可以生长上部
            BlockPos topPos = pos.m_6630_(2);
            // At age 2, the top slot must pass m_60795_ or already be RICE_TOP_CROP. For example,
            // the column harvestRice leaves behind (bottom 2, top 0) passes here.
            return level.m_8055_(topPos).m_60795_() || level.m_8055_(topPos).m_60713_(ModBlocks.RICE_TOP_CROP.get());
        }
        
        // 阶段0：总是可以催熟
        return true;
    }

    /**
     * 💡 骨粉催熟时是否总是成功
     */
    @Override
    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
        // Returns true for every call, with no random roll.
        return true;
    }

    /**
     * 💡 执行骨粉催熟
     * 调用 growRice 确保 3 格同步生长
     */
    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        int currentAge = this.m_52305_(state);
        // growthAmount is 1 or 2. For example, age 1 plus 2 asks growRice for 3, which writes
        // nothing unless both slots above pass the age-3 check.
        int growthAmount = 1 + random.m_188503_(2);  // 生长 1-2 阶段
        
        this.growRice(level, pos, state, currentAge + growthAmount);
    }

    /**
     * 💡 右键收获 - 成熟时收获整个 3 格作物
     */
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        int age = this.m_52305_(state);
        
        // At MAX_AGE the click harvests through harvestRice, on the side where f_46443_ is false.
        // Lower ages fall back to the inherited handler.
        if (age >= MAX_AGE) {
            if (!level.f_46443_) {
                harvestRice(level, pos, state, player);
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }
        
        return super.m_6227_(state, level, pos, player, hand, hit);
    }

    /**
     * 💡 收获水稻（静态方法，供顶部收获调用）
     */
    public static void harvestRice(Level level, BlockPos bottomPos, BlockState bottomState, Player player) {
        // m_188503_(3) gives 0 to 2, so 2 to 4 rice drop. One seed drops when m_188501_ is below
        // 0.7. For example, rolls of 1 and 0.4 give three rice and a seed.
        int count = 2 + level.f_46441_.m_188503_(3);  // 2-4个
        m_49840_(level, bottomPos, new ItemStack(ModItems.RICE.get(), count));
        // The bottom is then set to age 2, keeping its other properties such as WATERLOGGED.
        if (level.f_46441_.m_188501_() < 0.7f) {
            m_49840_(level, bottomPos, new ItemStack(ModItems.RICE_SEEDS.get(), 1));
        }
        
        // 底部回退到快速重生状态
        level.m_7731_(bottomPos, bottomState.m_61124_(AGE, 2), 2);
        
        // 中部和顶部回退到快速重生状态
        BlockPos upperPos = bottomPos.m_7494_();
        // The upper and top are reset only if they are still the expected rice blocks at bottom+1
        // and bottom+2. The result is bottom 2, upper 1, top 0, which the age-3 branch of growRice
        // accepts, so one more step makes the column mature again.
        if (level.m_8055_(upperPos).m_60713_(ModBlocks.RICE_UPPER_CROP.get())) {
            level.m_7731_(upperPos, ModBlocks.RICE_UPPER_CROP.get().m_49966_()
                .m_61124_(RiceUpperCropBlock.AGE, 1), 3);
        }
        BlockPos topPos = bottomPos.m_6630_(2);
        if (level.m_8055_(topPos).m_60713_(ModBlocks.RICE_TOP_CROP.get())) {
            level.m_7731_(topPos, ModBlocks.RICE_TOP_CROP.get().m_49966_()
                .m_61124_(RiceTopCropBlock.AGE, 0), 3);
        }
        
        // The pitch is 1.0 plus m_188501_ times 0.2.
        level.m_5594_(null, bottomPos, SoundEvents.f_12457_, 
            SoundSource.BLOCKS, 1.0F, 1.0F + level.f_46441_.m_188501_() * 0.2F);
    }

    /**
     * 💡 破坏时移除所有相关方块
     */
    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        // Removes the top, then the upper, each only if it is still the matching rice block. Only
        // then does the inherited handling run for the bottom.
        BlockPos upperPos = pos.m_7494_();
        BlockPos topPos = pos.m_6630_(2);
        
        if (level.m_8055_(topPos).m_60713_(ModBlocks.RICE_TOP_CROP.get())) {
            // m_46961_ is called with false for both blocks above.
            level.m_46961_(topPos, false);
        }
        if (level.m_8055_(upperPos).m_60713_(ModBlocks.RICE_UPPER_CROP.get())) {
            level.m_46961_(upperPos, false);
        }
        
        super.m_5707_(level, pos, state, player);
    }

    // ==================== BlockState 属性定义 ====================

    @Override
    public IntegerProperty m_7959_() {
        // Returns this class's AGE and MAX_AGE so the inherited crop logic agrees with SHAPES and
        // growRice.
        return AGE;
    }

    @Override
    public int m_7419_() {
        return MAX_AGE;
    }

    @Override
    public BlockState m_52289_(int age) {
        // Overridden so every state built from an age is also waterlogged. growRice uses it, so it
        // never writes a dry rice bottom.
        return this.m_49966_()
            .m_61124_(this.m_7959_(), age)
            .m_61124_(WATERLOGGED, true);
    }

    /**
     * 💡 获取种子物品
     */
    @Override
    protected ItemLike m_6404_() {
        // Returns RICE_SEEDS, the same item harvestRice drops as a seed.
        return ModItems.RICE_SEEDS.get();
    }

    /**
     * 💡 获取碰撞箱形状（根据年龄变化）
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Indexes SHAPES by age with no clamp. For example, age 0 gives a 12-wide box 7 units
        // high.
        int age = this.m_52305_(state);
        return SHAPES[age];
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be registered, or the constructor default and m_52289_ could not
        // set them.
        builder.m_61104_(AGE, WATERLOGGED);
    }
}
