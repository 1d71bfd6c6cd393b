// Stands in for the host class ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.Feature;

public final class ForgeRegistries {
    /**
     * Plain game registries, whereas Forge's fields are IForgeRegistry wrappers.
     */
    public static final Registry<Block> BLOCKS = Registry.of(Registries.BLOCK);
    public static final Registry<EntityType<?>> ENTITY_TYPES = Registry.of(Registries.ENTITY_TYPE);
    public static final Registry<Feature<?>> FEATURES = Registry.of(Registries.FEATURE);
    public static final Registry<Item> ITEMS = Registry.of(Registries.ITEM);

    private ForgeRegistries() {
    }
}
