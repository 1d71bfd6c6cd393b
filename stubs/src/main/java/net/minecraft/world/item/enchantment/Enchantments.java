// Stands in for the host class Enchantments.
package net.minecraft.world.item.enchantment;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class Enchantments {
    public static final ResourceKey<Enchantment> BANE_OF_ARTHROPODS = key("bane_of_arthropods");
    public static final ResourceKey<Enchantment> FIRE_ASPECT = key("fire_aspect");
    public static final ResourceKey<Enchantment> PROTECTION = key("protection");
    public static final ResourceKey<Enchantment> SHARPNESS = key("sharpness");
    public static final ResourceKey<Enchantment> SMITE = key("smite");

    private Enchantments() {
    }

    private static ResourceKey<Enchantment> key(String name) {
        return ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.withDefaultNamespace(name));
    }

    // The enchantments a world loads from its data: here, those named above.
    public static Registry<Enchantment> bootstrap() {
        // Each entry is a blank enchantment with no levels, costs or effects, unlike the game's
        // data-driven enchantments.
        Registry<Enchantment> registry = new Registry<>(Registries.ENCHANTMENT);
        for (ResourceKey<Enchantment> key : List.of(BANE_OF_ARTHROPODS, FIRE_ASPECT, PROTECTION, SHARPNESS, SMITE)) {
            registry.register(key.location(), new Enchantment());
        }
        return registry;
    }
}
