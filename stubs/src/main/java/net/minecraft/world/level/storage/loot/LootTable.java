// Stands in for the host class LootTable.
package net.minecraft.world.level.storage.loot;

public class LootTable {
}
