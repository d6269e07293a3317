// Stand-in for Forge's net.minecraftforge.registries.DeferredRegister: collects a mod's entries and creates them
// when the mod bus posts the registry's RegisterEvent.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DeferredRegister<T> {
    private record Entry<T>(RegistryObject<T> handle, Supplier<? extends T> supplier) {
    }

    private final ResourceKey<? extends Registry<T>> registryKey;
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final List<Entry<T>> entries = new ArrayList<>();

    private DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, IForgeRegistry<T> registry,
            String modid) {
        this.registryKey = registryKey;
        this.registry = registry;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) {
        return new DeferredRegister<>(registry.getRegistryKey(), registry, modid);
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey, String modid) {
        // With no registry, entries are only bound to their handles; Forge still registers them
        // into the keyed registry.
        return new DeferredRegister<>(registryKey, null, modid);
    }

    /**
     * Accepts a repeated name and a call after registration; Forge's register throws for both.
     */
    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> handle = new RegistryObject<>(new ResourceLocation(modid, name));
        entries.add(new Entry<>((RegistryObject<T>) handle, supplier));
        return handle;
    }

    public void register(IEventBus bus) {
        bus.register(this);
    }

    /** Creates every entry, in registration order, when its own registry's event comes. */
    @SubscribeEvent
    public void addEntries(RegisterEvent event) {
        if (event.getRegistryKey() != registryKey) {
            return;
        }
        for (Entry<T> entry : entries) {
            T value = entry.supplier().get();
            if (registry != null) {
                registry.register(entry.handle().getId(), value);
            }
            entry.handle().bind(value);
        }
    }
}
