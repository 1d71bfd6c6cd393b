// Stands in for the host class MobSpawnType.
package net.minecraft.world.entity;

public enum MobSpawnType {
    NATURAL,
    STRUCTURE
}
