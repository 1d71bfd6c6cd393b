// Stands in for the host class Biome.
package net.minecraft.world.level.biome;

public class Biome {
}
