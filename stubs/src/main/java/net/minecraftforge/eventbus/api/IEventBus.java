// Stands in for the host class IEventBus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    // The listener hears every posted event of the type its parameter names.
    <T extends Event> void addListener(Consumer<T> listener);

    // An object's @SubscribeEvent instance methods, or a class's static ones.
    void register(Object target);

    void post(Event event);
}
