// Stands in for the host class ColorRGBA.
package net.minecraft.util;

public record ColorRGBA(int rgba) {
}
