/*
 * Declares the mod's blocks through a Forge deferred register under the "farmers_harvest"
 * namespace: thirteen crop blocks built from one shared properties chain and one farmland block
 * built from its own. Each entry stores a supplier rather than a block, so no block class is
 * constructed until Forge runs registration for BLOCKS, and that happens only once BLOCKS is
 * attached to the mod event bus. The RegistryObject fields can be resolved with get() only after
 * that registration has run.
 */
package com.belletra.farmersmod.registry;

import com.belletra.farmersmod.block.ChiliCropBlock;
import com.belletra.farmersmod.block.CornCropBlock;
import com.belletra.farmersmod.block.EggplantCropBlock;
import com.belletra.farmersmod.block.FlaxCropBlock;
import com.belletra.farmersmod.block.GarlicCropBlock;
import com.belletra.farmersmod.block.LettuceCropBlock;
import com.belletra.farmersmod.block.OnionCropBlock;
import com.belletra.farmersmod.block.RiceCropBlock;
import com.belletra.farmersmod.block.RiceTopCropBlock;
import com.belletra.farmersmod.block.RiceUpperCropBlock;
import com.belletra.farmersmod.block.RichFarmlandBlock;
import com.belletra.farmersmod.block.StrawberryCropBlock;
import com.belletra.farmersmod.block.TomatoCropBlock;
import com.belletra.farmersmod.block.ZucchiniCropBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    /**
     * The namespace string forms the first half of every ID registered here, so the entry below
     * becomes farmers_harvest:zucchini_crop.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "farmers_harvest");
    /**
     * Each crop supplier below calls this separately, so editing this chain changes all thirteen
     * crop blocks at once while leaving the farmland block untouched.
     */
    private static BlockBehaviour.Properties createCropProperties() {
        return BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283915_)
                .m_60910_()
                .m_60977_()
                .m_60966_()
                .m_60918_(SoundType.f_56758_)
                .m_278166_(PushReaction.DESTROY);
    }
    /**
     * The registration name is the path part of the block ID and should stay stable, because saved
     * worlds and data files refer to blocks by ID; the lambda runs only when registration fires.
     */
    public static final RegistryObject<Block> ZUCCHINI_CROP = BLOCKS.register("zucchini_crop",
            () -> new ZucchiniCropBlock(createCropProperties()));
    public static final RegistryObject<Block> TOMATO_CROP = BLOCKS.register("tomato_crop",
            () -> new TomatoCropBlock(createCropProperties()));
    public static final RegistryObject<Block> FLAX_CROP = BLOCKS.register("flax_crop",
            () -> new FlaxCropBlock(createCropProperties()));
    public static final RegistryObject<Block> LETTUCE_CROP = BLOCKS.register("lettuce_crop",
            () -> new LettuceCropBlock(createCropProperties()));
    public static final RegistryObject<Block> ONION_CROP = BLOCKS.register("onion_crop",
            () -> new OnionCropBlock(createCropProperties()));
    public static final RegistryObject<Block> CORN_CROP = BLOCKS.register("corn_crop",
            () -> new CornCropBlock(createCropProperties()));
    public static final RegistryObject<Block> STRAWBERRY_CROP = BLOCKS.register("strawberry_crop",
            () -> new StrawberryCropBlock(createCropProperties()));
    public static final RegistryObject<Block> CHILI_CROP = BLOCKS.register("chili_crop",
            () -> new ChiliCropBlock(createCropProperties()));
    public static final RegistryObject<Block> GARLIC_CROP = BLOCKS.register("garlic_crop",
            () -> new GarlicCropBlock(createCropProperties()));
    public static final RegistryObject<Block> EGGPLANT_CROP = BLOCKS.register("eggplant_crop",
            () -> new EggplantCropBlock(createCropProperties()));
    /**
     * Rice is split over three registered blocks, rice_crop, rice_upper_crop and rice_top_crop,
     * each with its own class but all sharing the crop properties.
     */
    public static final RegistryObject<Block> RICE_CROP = BLOCKS.register("rice_crop",
            () -> new RiceCropBlock(createCropProperties()));
    public static final RegistryObject<Block> RICE_UPPER_CROP = BLOCKS.register("rice_upper_crop",
            () -> new RiceUpperCropBlock(createCropProperties()));
    public static final RegistryObject<Block> RICE_TOP_CROP = BLOCKS.register("rice_top_crop",
            () -> new RiceTopCropBlock(createCropProperties()));
    /**
     * Unlike the crops, farmland takes an inline chain with its own map color, its own sound and a
     * 0.6f argument, so changes to createCropProperties never reach it.
     */
    public static final RegistryObject<Block> RICH_FARMLAND = BLOCKS.register("rich_farmland",
            () -> new RichFarmlandBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283762_)
                    .m_60978_(0.6f)
                    .m_60918_(SoundType.f_56739_)
                    .m_60977_()));
}
