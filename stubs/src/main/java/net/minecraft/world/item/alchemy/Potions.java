// Stands in for the host class Potions.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

public final class Potions {
    public static final Holder<Potion> HEALING = register("healing", new Potion(new MobEffectInstance(MobEffects.HEAL, 1, 0)));
    public static final Holder<Potion> LONG_NIGHT_VISION = register("long_night_vision", new Potion(new MobEffectInstance(MobEffects.NIGHT_VISION, 9600, 0)));
    public static final Holder<Potion> STRONG_SWIFTNESS = register("strong_swiftness", new Potion(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 1800, 1)));

    private Potions() {
    }

    /**
     * This gives a bare holder; the game instead registers each potion in its potion registry.
     */
    private static Holder<Potion> register(String name, Potion potion) {
        return new Holder<>(ResourceKey.create(Registries.POTION, ResourceLocation.withDefaultNamespace(name)), potion);
    }
}
