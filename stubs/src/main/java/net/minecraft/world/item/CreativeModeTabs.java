// Stands in for the host class CreativeModeTabs.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> NATURAL_BLOCKS = ResourceKey.create(Registries.CREATIVE_MODE_TAB,
            ResourceLocation.withDefaultNamespace("natural_blocks"));

    // The vanilla Natural Blocks tab, listing the logs and saplings this stand-in has.
    static {
        // The game's tab also holds soil, stone, ores, leaves, flowers and more, and has an icon;
        // here it lists only these.
        Registry.of(Registries.CREATIVE_MODE_TAB).register(NATURAL_BLOCKS.location(), CreativeModeTab.builder()
                .title(Component.translatable("itemGroup.natural"))
                .displayItems((parameters, output) -> List.of(Items.OAK_LOG, Items.SPRUCE_LOG, Items.BIRCH_LOG,
                        Items.JUNGLE_LOG, Items.ACACIA_LOG, Items.DARK_OAK_LOG, Items.MANGROVE_LOG, Items.CHERRY_LOG,
                        Items.CRIMSON_STEM, Items.WARPED_STEM, Items.OAK_SAPLING, Items.SPRUCE_SAPLING,
                        Items.BIRCH_SAPLING, Items.JUNGLE_SAPLING, Items.ACACIA_SAPLING, Items.DARK_OAK_SAPLING,
                        Items.MANGROVE_PROPAGULE, Items.CHERRY_SAPLING, Items.AZALEA, Items.FLOWERING_AZALEA,
                        Items.CRIMSON_FUNGUS, Items.WARPED_FUNGUS).forEach(output::accept))
                .build());
    }

    private CreativeModeTabs() {
    }
}
