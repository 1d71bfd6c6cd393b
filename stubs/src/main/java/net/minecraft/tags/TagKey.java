// Stands in for the host class TagKey.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

/**
 * A named tag with the values that belong to it; the game loads those from data, here they are given.
 */
public record TagKey<T>(ResourceLocation location, Set<T> values) {
}
