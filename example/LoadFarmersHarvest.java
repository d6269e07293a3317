// Does Forge's part in loading farmers_harvest, then prints what was registered and what the creative tab shows.
// Run from the README: java -cp target/classes:stubs/target/classes example/LoadFarmersHarvest.java
import com.belletra.farmersmod.FarmersMod;
import com.belletra.farmersmod.event.ModFarmingEvents;
import com.belletra.farmersmod.event.ModVillageCropEvents;
import com.belletra.farmersmod.registry.ModCreativeModeTabs;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class LoadFarmersHarvest {
    public static void main(String[] args) {
        // The FarmersMod constructor reaches the bus through the same call and attaches its three
        // deferred registers to it, which is why it must be built before any event is posted.
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        new FarmersMod();
        // Blocks are posted before items because each seed and block item supplier in ModItems
        // calls get() on a ModBlocks entry while it is being built.
        modBus.post(new RegisterEvent(ForgeRegistries.BLOCKS.getRegistryKey()));
        modBus.post(new RegisterEvent(ForgeRegistries.ITEMS.getRegistryKey()));
        // Posted after items; the tab printed below uses TOMATO as its icon and lists item stacks,
        // which need the items to exist.
        modBus.post(new RegisterEvent(Registries.f_279569_));
        MinecraftForge.EVENT_BUS.register(ModFarmingEvents.class);
        MinecraftForge.EVENT_BUS.register(ModVillageCropEvents.class);

        System.out.println("Blocks (" + ForgeRegistries.BLOCKS.getKeys().size() + "): " + ForgeRegistries.BLOCKS.getKeys());
        System.out.println("Items (" + ForgeRegistries.ITEMS.getKeys().size() + "): " + ForgeRegistries.ITEMS.getKeys());
        // FARMERS_TAB.get() only resolves once the registration posted above has run.
        CreativeModeTab tab = ModCreativeModeTabs.FARMERS_TAB.get();
        System.out.println("Tab " + ModCreativeModeTabs.FARMERS_TAB.getId() + ", title " + tab.getDisplayName()
                + ", icon " + ForgeRegistries.ITEMS.getKey(tab.getIconItem().m_41720_()));
        // Each shown stack is turned back into its registry id for printing, so the list reads as
        // farmers_harvest ids in tab order.
        var shown = tab.getDisplayItems();
        System.out.println("Tab entries (" + shown.size() + "): "
                + shown.stream().map(ItemStack::m_41720_).map(ForgeRegistries.ITEMS::getKey).toList());
    }
}
