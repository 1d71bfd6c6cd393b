// Stands in for the host enum BedPart.
package net.minecraft.world.level.block.state.properties;

public enum BedPart {
    FOOT,
    HEAD
}
