// Stands in for the host class Enchantment.
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
