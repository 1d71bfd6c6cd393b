// Stands in for the host class InteractionResult.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS,
    PASS
}
