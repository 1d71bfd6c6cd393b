// Stands in for the host class Bootstrap.
package net.minecraft.server;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public final class Bootstrap {
    private Bootstrap() {
    }

    // Registers the vanilla blocks, items, entity types and creative tabs, which their classes do as they load.
    public static void bootStrap() {
        for (Class<?> type : new Class<?>[] {Blocks.class, Items.class, EntityType.class, CreativeModeTabs.class}) {
            try {
                Class.forName(type.getName(), true, Bootstrap.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
