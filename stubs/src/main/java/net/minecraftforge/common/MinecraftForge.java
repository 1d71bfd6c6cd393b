// Stands in for the host class MinecraftForge.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public final class MinecraftForge {
    // The game's own events: ticks, entities joining, server start.
    public static final IEventBus EVENT_BUS = new EventBus();

    private MinecraftForge() {
    }
}
