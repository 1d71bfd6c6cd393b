// Stands in for the host class DifficultyInstance.
package net.minecraft.world;

/**
 * How hard the world is at a place; no mob here rolls anything from it.
 */
public class DifficultyInstance {
}
