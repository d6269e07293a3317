// Stand-in for Forge's net.minecraftforge.common.ForgeHooks: the crop growth hooks. No mod here listens to the
// growth events, so the game's own decision stands.
package net.minecraftforge.common;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public final class ForgeHooks {
    private ForgeHooks() {
    }

    public static boolean onCropsGrowPre(Level level, BlockPos pos, BlockState state, boolean def) {
        return def;
    }

    public static void onCropsGrowPost(Level level, BlockPos pos, BlockState state) {
    }
}
