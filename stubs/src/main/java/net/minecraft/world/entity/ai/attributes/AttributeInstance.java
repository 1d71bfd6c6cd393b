// Stands in for the host class AttributeInstance.
package net.minecraft.world.entity.ai.attributes;

/**
 * One attribute of one entity. No modifiers are applied here, so its value is its base value.
 */
public class AttributeInstance {
    private double baseValue;

    public AttributeInstance(double baseValue) {
        this.baseValue = baseValue;
    }

    public double getBaseValue() {
        return baseValue;
    }

    public void setBaseValue(double baseValue) {
        this.baseValue = baseValue;
    }

    public double getValue() {
        return baseValue;
    }
}
