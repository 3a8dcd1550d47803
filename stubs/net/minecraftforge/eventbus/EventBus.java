// Stand-in for Forge's event bus, which fires only registration here.
package net.minecraftforge.eventbus;

import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Runnable> listeners = new ArrayList<>();

    // The mod has no @SubscribeEvent methods.
    public void register(Object target) {
    }

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public void post() {
        listeners.forEach(Runnable::run);
    }
}
