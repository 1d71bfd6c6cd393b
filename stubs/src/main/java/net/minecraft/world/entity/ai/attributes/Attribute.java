// Stands in for the host class Attribute.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
}
