// Stand-in for Forge's DeferredRegister: registers as modid:name when its bus fires registration.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraftforge.eventbus.EventBus;

public class DeferredRegister<T> {
    private final Map<String, T> registry;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(Map<String, T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(Map<String, T> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    public RegistryObject<T> register(String name, Supplier<? extends T> supplier) {
        // A repeated name is accepted here, the later supplier winning, whereas Forge's
        // DeferredRegister throws on a duplicate.
        final var entry = new RegistryObject<T>(modid + ":" + name);
        entries.put(entry, supplier);
        return entry;
    }

    public void register(EventBus bus) {
        bus.addListener(() -> entries.forEach((entry, supplier) -> registry.put(entry.id, entry.value = supplier.get())));
    }
}
