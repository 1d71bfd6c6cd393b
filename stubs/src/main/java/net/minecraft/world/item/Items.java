// Stands in for the host class Items.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class Items {
    /**
     * The logs, saplings, azaleas, propagule, fungi and stems are plain items here, where the game
     * makes them block items of their blocks.
     */
    public static final Item ACACIA_LOG = register("acacia_log");
    public static final Item ACACIA_SAPLING = register("acacia_sapling");
    public static final Item AZALEA = register("azalea");
    public static final Item BIRCH_LOG = register("birch_log");
    public static final Item BIRCH_SAPLING = register("birch_sapling");
    public static final Item CHERRY_LOG = register("cherry_log");
    public static final Item CHERRY_SAPLING = register("cherry_sapling");
    public static final Item COPPER_INGOT = register("copper_ingot");
    public static final Item CRIMSON_FUNGUS = register("crimson_fungus");
    public static final Item CRIMSON_STEM = register("crimson_stem");
    public static final Item DARK_OAK_LOG = register("dark_oak_log");
    public static final Item DARK_OAK_SAPLING = register("dark_oak_sapling");
    public static final Item EMERALD = register("emerald");
    public static final Item FLOWERING_AZALEA = register("flowering_azalea");
    public static final Item JUNGLE_LOG = register("jungle_log");
    public static final Item JUNGLE_SAPLING = register("jungle_sapling");
    /**
     * The game's leather pieces are armour items; these four are plain items that only stack to
     * one.
     */
    public static final Item LEATHER_BOOTS = register("leather_boots", new Item(new Item.Properties().stacksTo(1)));
    public static final Item LEATHER_CHESTPLATE = register("leather_chestplate", new Item(new Item.Properties().stacksTo(1)));
    public static final Item LEATHER_HELMET = register("leather_helmet", new Item(new Item.Properties().stacksTo(1)));
    public static final Item LEATHER_LEGGINGS = register("leather_leggings", new Item(new Item.Properties().stacksTo(1)));
    public static final Item MANGROVE_LOG = register("mangrove_log");
    public static final Item MANGROVE_PROPAGULE = register("mangrove_propagule");
    public static final Item OAK_LOG = register("oak_log");
    public static final Item OAK_SAPLING = register("oak_sapling");
    public static final Item POTION = register("potion", new PotionItem(new Item.Properties().stacksTo(1)));
    public static final Item SPRUCE_LOG = register("spruce_log");
    public static final Item SPRUCE_SAPLING = register("spruce_sapling");
    public static final Item WARPED_FUNGUS = register("warped_fungus");
    public static final Item WARPED_STEM = register("warped_stem");

    private Items() {
    }

    private static Item register(String name) {
        return register(name, new Item(new Item.Properties()));
    }

    private static Item register(String name, Item item) {
        return ForgeRegistries.ITEMS.register(ResourceLocation.withDefaultNamespace(name), item);
    }
}
