// Stands in for the host class Blocks.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The vanilla blocks the mod names, registered under their minecraft: ids.
 */
public final class Blocks {
    public static final Block AIR = register("air", new Block(BlockBehaviour.Properties.of().air().replaceable()));
    public static final Block ANDESITE = plain("andesite");
    /**
     * Anvils are plain blocks here with no facing, unlike the game's anvil blocks.
     */
    public static final Block ANVIL = plain("anvil");
    public static final Block BAMBOO = plain("bamboo");
    public static final Block BEETROOTS = aged("beetroots", BlockStateProperties.AGE_3);
    public static final Block BLACKSTONE = plain("blackstone");
    public static final Block BOOKSHELF = plain("bookshelf");
    public static final Block BREWING_STAND = plain("brewing_stand");
    public static final Block BRICKS = plain("bricks");
    /**
     * The game gives cactus and sugar cane an age; here they are plain blocks without it.
     */
    public static final Block CACTUS = plain("cactus");
    public static final Block CARROTS = aged("carrots", BlockStateProperties.AGE_7);
    public static final Block CARTOGRAPHY_TABLE = plain("cartography_table");
    public static final Block CHEST = register("chest", new ChestBlock(BlockBehaviour.Properties.of()));
    public static final Block CHIPPED_ANVIL = plain("chipped_anvil");
    public static final Block CHISELED_STONE_BRICKS = plain("chiseled_stone_bricks");
    public static final Block CHORUS_FLOWER = aged("chorus_flower", BlockStateProperties.AGE_5);
    public static final Block CHORUS_PLANT = plain("chorus_plant");
    public static final Block CLAY = plain("clay");
    public static final Block COBBLED_DEEPSLATE = plain("cobbled_deepslate");
    public static final Block COBBLESTONE = plain("cobblestone");
    public static final Block COCOA = aged("cocoa", BlockStateProperties.AGE_2);
    public static final Block CRACKED_STONE_BRICKS = plain("cracked_stone_bricks");
    public static final Block DARK_OAK_LEAVES = register("dark_oak_leaves", new LeavesBlock(BlockBehaviour.Properties.of().randomTicks()));
    public static final Block DARK_OAK_LOG = register("dark_oak_log", new RotatedPillarBlock(BlockBehaviour.Properties.of()));
    public static final Block DARK_OAK_PLANKS = plain("dark_oak_planks");
    public static final Block DARK_OAK_STAIRS = register("dark_oak_stairs", new StairBlock(DARK_OAK_PLANKS.defaultBlockState(), BlockBehaviour.Properties.of()));
    public static final Block DEEPSLATE = plain("deepslate");
    public static final Block DIORITE = plain("diorite");
    public static final Block DIRT = plain("dirt");
    public static final Block ENCHANTING_TABLE = plain("enchanting_table");
    public static final Block END_STONE = plain("end_stone");
    public static final Block FARMLAND = plain("farmland");
    public static final Block GOLD_BLOCK = plain("gold_block");
    public static final Block GRANITE = plain("granite");
    public static final Block GRASS_BLOCK = plain("grass_block");
    /**
     * Gravel and sand are plain blocks here, where the game makes them falling blocks.
     */
    public static final Block GRAVEL = plain("gravel");
    public static final Block GREEN_BED = register("green_bed", new BedBlock(BlockBehaviour.Properties.of()));
    public static final Block ICE = plain("ice");
    public static final Block IRON_BARS = register("iron_bars", new IronBarsBlock(BlockBehaviour.Properties.of()));
    public static final Block JUNGLE_LOG = register("jungle_log", new RotatedPillarBlock(BlockBehaviour.Properties.of()));
    /**
     * The game's water and lava are liquid blocks with a level property; here they have only the
     * liquid and replaceable flags.
     */
    public static final Block LAVA = register("lava", new Block(BlockBehaviour.Properties.of().replaceable().liquid()));
    public static final Block MANGROVE_LEAVES = register("mangrove_leaves", new LeavesBlock(BlockBehaviour.Properties.of().randomTicks()));
    public static final Block MANGROVE_LOG = register("mangrove_log", new RotatedPillarBlock(BlockBehaviour.Properties.of()));
    public static final Block MANGROVE_ROOTS = plain("mangrove_roots");
    public static final Block MELON = plain("melon");
    public static final Block MOSS_BLOCK = plain("moss_block");
    public static final Block MOSSY_COBBLESTONE = plain("mossy_cobblestone");
    public static final Block MOSSY_STONE_BRICKS = plain("mossy_stone_bricks");
    public static final Block NETHER_WART = aged("nether_wart", BlockStateProperties.AGE_3);
    public static final Block OAK_LEAVES = register("oak_leaves", new LeavesBlock(BlockBehaviour.Properties.of().randomTicks()));
    public static final Block OAK_LOG = register("oak_log", new RotatedPillarBlock(BlockBehaviour.Properties.of()));
    public static final Block OBSIDIAN = plain("obsidian");
    public static final Block POLISHED_ANDESITE = plain("polished_andesite");
    public static final Block POLISHED_BLACKSTONE_BRICKS = plain("polished_blackstone_bricks");
    public static final Block POTATOES = aged("potatoes", BlockStateProperties.AGE_7);
    public static final Block POWDER_SNOW = plain("powder_snow");
    public static final Block PUMPKIN = plain("pumpkin");
    public static final Block RED_BED = register("red_bed", new BedBlock(BlockBehaviour.Properties.of()));
    public static final Block SAND = plain("sand");
    /**
     * The game's snow is a layered block with a layer count; this one has no properties.
     */
    public static final Block SNOW = register("snow", new Block(BlockBehaviour.Properties.of().replaceable()));
    public static final Block SNOW_BLOCK = plain("snow_block");
    public static final Block SOUL_SAND = plain("soul_sand");
    public static final Block SPAWNER = register("spawner", new SpawnerBlock(BlockBehaviour.Properties.of()));
    public static final Block STONE = plain("stone");
    public static final Block STONE_BRICKS = plain("stone_bricks");
    public static final Block STONE_BRICK_STAIRS = register("stone_brick_stairs", new StairBlock(STONE_BRICKS.defaultBlockState(), BlockBehaviour.Properties.of()));
    public static final Block STRIPPED_DARK_OAK_LOG = register("stripped_dark_oak_log", new RotatedPillarBlock(BlockBehaviour.Properties.of()));
    public static final Block SUGAR_CANE = plain("sugar_cane");
    public static final Block SWEET_BERRY_BUSH = aged("sweet_berry_bush", BlockStateProperties.AGE_3);
    public static final Block WATER = register("water", new Block(BlockBehaviour.Properties.of().replaceable().liquid()));
    public static final Block WHEAT = aged("wheat", BlockStateProperties.AGE_7);

    private Blocks() {
    }

    private static Block plain(String name) {
        return register(name, new Block(BlockBehaviour.Properties.of()));
    }

    // A crop-like block that grows through the ages of its property, from 0 up.
    private static Block aged(String name, IntegerProperty age) {
        // Unlike the game's crop, cocoa, wart, berry-bush and chorus classes, this block doesn't
        // implement BonemealableBlock and holds only its age, so cocoa has no facing.
        return register(name, new Block(BlockBehaviour.Properties.of().randomTicks()) {
            @Override
            protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
                builder.add(age);
            }
        });
    }

    private static Block register(String name, Block block) {
        return ForgeRegistries.BLOCKS.register(ResourceLocation.withDefaultNamespace(name), block);
    }
}
