// Stands in for the host class DefaultAttributes.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;

/**
 * The attributes of each living type: the vanilla mobs' here, a mod's from EntityAttributeCreationEvent.
 */
public final class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(
            EntityType.AXOLOTL, health(14.0),
            EntityType.DROWNED, health(20.0),
            EntityType.GUARDIAN, health(30.0),
            EntityType.PLAYER, health(20.0),
            EntityType.SKELETON, health(20.0),
            EntityType.SQUID, health(10.0),
            EntityType.TURTLE, health(30.0),
            EntityType.ZOMBIE, health(20.0)));

    private DefaultAttributes() {
    }

    private static AttributeSupplier health(double maxHealth) {
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH, maxHealth).build();
    }

    // A living type with no attributes can't be made, as in the game.
    public static AttributeSupplier getSupplier(EntityType<?> type) {
        AttributeSupplier supplier = SUPPLIERS.get(type);
        if (supplier == null) {
            throw new IllegalStateException("No attributes registered for " + type);
        }
        return supplier;
    }

    public static void put(EntityType<?> type, AttributeSupplier supplier) {
        SUPPLIERS.put(type, supplier);
    }
}
