// Stands in for the host class MobEffect.
package net.minecraft.world.effect;

public class MobEffect {
}
