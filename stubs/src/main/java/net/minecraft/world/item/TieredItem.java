// Stands in for the host class TieredItem.
package net.minecraft.world.item;

// A tool of a tier; the tier's uses and mining speed are game mechanics this stand-in doesn't run.
public class TieredItem extends Item {
    public TieredItem(Tier tier, Properties properties) {
        super(properties);
    }
}
