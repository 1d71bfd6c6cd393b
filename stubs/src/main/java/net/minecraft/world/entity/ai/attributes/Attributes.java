// Stands in for the host class Attributes.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class Attributes {
    public static final Holder<Attribute> ATTACK_DAMAGE = register("generic.attack_damage");
    public static final Holder<Attribute> ATTACK_SPEED = register("generic.attack_speed");
    public static final Holder<Attribute> MAX_HEALTH = register("generic.max_health");

    private Attributes() {
    }

    /**
     * These keep no default or bounds, so values aren't clamped as in the game.
     */
    private static Holder<Attribute> register(String name) {
        return new Holder<>(ResourceKey.create(Registries.ATTRIBUTE, ResourceLocation.withDefaultNamespace(name)), new Attribute());
    }
}
