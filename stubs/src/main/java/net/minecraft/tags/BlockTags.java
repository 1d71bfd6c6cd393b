// Stands in for the host class BlockTags.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/**
 * The vanilla block tags, holding the vanilla blocks of this stand-in that belong to them.
 */
public final class BlockTags {
    public static final TagKey<Block> BASE_STONE_OVERWORLD = create("base_stone_overworld",
            Blocks.STONE, Blocks.GRANITE, Blocks.DIORITE, Blocks.ANDESITE, Blocks.DEEPSLATE);
    public static final TagKey<Block> DIRT = create("dirt", Blocks.DIRT, Blocks.GRASS_BLOCK, Blocks.MOSS_BLOCK);
    public static final TagKey<Block> INCORRECT_FOR_IRON_TOOL = create("incorrect_for_iron_tool", Blocks.OBSIDIAN);
    public static final TagKey<Block> LEAVES = create("leaves", Blocks.OAK_LEAVES, Blocks.DARK_OAK_LEAVES, Blocks.MANGROVE_LEAVES);
    public static final TagKey<Block> REPLACEABLE = create("replaceable", Blocks.AIR, Blocks.WATER, Blocks.LAVA, Blocks.SNOW);

    private BlockTags() {
    }

    /**
     * Members are fixed here as the class loads; the game's TagKey holds a registry and an id,
     * with members bound later from data.
     */
    private static TagKey<Block> create(String name, Block... blocks) {
        return new TagKey<>(ResourceLocation.withDefaultNamespace(name), Set.of(blocks));
    }
}
