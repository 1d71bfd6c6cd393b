/*
 * Registers the mod's content with Forge and handles the game events that give it behaviour. As
 * the class loads, static fields queue blocks, items, one entity type, world-gen features and a
 * creative tab in deferred registers. The constructor then attaches those registers and the
 * listener methods to the mod event bus, so each supplier runs only when Forge fills its registry.
 * Every block goes through one helper that also makes a matching block item, and three stone-set
 * builders batch whole shape families into StoneSet records whose lists feed both creative tab
 * listings. At runtime, handlers on the Forge bus set a fuel value, give periodic effects to water
 * mobs in one biome, fire a stored regeneration timer, and buff zombies and skeletons that join in
 * another biome, using entity persistent data as their only saved state.
 */
package com.example.hearthofneroia;

import com.example.hearthofneroia.block.LivingStoneBlock;
import com.example.hearthofneroia.block.QuicksandBlock;
import com.example.hearthofneroia.block.ShiftingSandBlock;
import com.example.hearthofneroia.block.VerticalSlabBlock;
import com.example.hearthofneroia.client.WoodElfRenderer;
import com.example.hearthofneroia.entity.WoodElfEntity;
import com.example.hearthofneroia.item.BrewItem;
import com.example.hearthofneroia.item.HolyTuberItem;
import com.example.hearthofneroia.item.PocketSandItem;
import com.example.hearthofneroia.worldgen.CreepingForestTreeFeature;
import com.example.hearthofneroia.worldgen.ForestTempleFeature;
import com.example.hearthofneroia.worldgen.FrozenPeakFeature;
import com.example.hearthofneroia.worldgen.GreenwodIslandFeature;
import com.example.hearthofneroia.worldgen.LargeOakTreeFeature;
import com.example.hearthofneroia.worldgen.MahoganyTreeFeature;
import com.example.hearthofneroia.worldgen.MidnightObsidianIslandFeature;
import com.example.hearthofneroia.worldgen.ShiftingSandsSurfaceFeature;
import com.example.hearthofneroia.worldgen.SkyMangroveIslandFeature;
import com.example.hearthofneroia.worldgen.SunkenFlagshipFeature;
import com.example.hearthofneroia.worldgen.TinyPondStreamFeature;
import com.mojang.logging.LogUtils;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ColorRGBA;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ColoredFallingBlock;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.common.ForgeTier;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

/**
 * Forge finds this class by the annotation and constructs it once, passing the loading context.
 * The same MODID names every deferred register below, so all entries share one namespace.
 */
@Mod(HearthOfNeroia.MODID)
public class HearthOfNeroia {
    // Define mod id in a common place for everything to reference
    public static final String MODID = "hearthofneroia";
    // Directly reference a slf4j logger
    private static final Logger LOGGER = LogUtils.getLogger();
    // Create a Deferred Register to hold Blocks which will all be registered under the "hearthofneroia" namespace
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    // Create a Deferred Register to hold Items which will all be registered under the "hearthofneroia" namespace
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    // Create a Deferred Register to hold Entity Types which will all be registered under the "hearthofneroia" namespace
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MODID);
    // Create a Deferred Register to hold CreativeModeTabs which will all be registered under the "hearthofneroia" namespace
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);
    // Create a Deferred Register to hold custom feature implementations under the "hearthofneroia" namespace
    public static final DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(ForgeRegistries.FEATURES, MODID);

    // Copper tool tier, repaired with copper ingots
    public static final Tier COPPER_TIER = new ForgeTier(
            190,
            5.0F,
            1.5F,
            12,
            BlockTags.INCORRECT_FOR_IRON_TOOL,
            () -> Ingredient.of(Items.COPPER_INGOT),
            BlockTags.INCORRECT_FOR_IRON_TOOL
    );

    /**
     * A key only names the biome and creates nothing. onLivingTick compares the biome at a mob's
     * position against it, so the check can only pass if a biome with this id exists in the loaded
     * data.
     */
    public static final ResourceKey<Biome> RUBY_SEA_BIOME = ResourceKey.create(
            Registries.BIOME,
            ResourceLocation.fromNamespaceAndPath(MODID, "ruby_sea")
    );
    /**
     * onEntityJoin tests spawn positions against this key in the same way, so the buff only
     * applies where a biome with this id is present.
     */
    public static final ResourceKey<Biome> CREEPING_FOREST_BIOME = ResourceKey.create(
            Registries.BIOME,
            ResourceLocation.fromNamespaceAndPath(MODID, "creeping_forest")
    );

    /**
     * Width 0.6 and height 1.95 set the hitbox in blocks, and the tracking range is counted in
     * chunks. The type is built inside the supplier, so WOOD_ELF.get() only works after entity
     * registration. That is why the spawn egg takes the RegistryObject itself and the renderer
     * reads it during client setup.
     */
    public static final RegistryObject<EntityType<WoodElfEntity>> WOOD_ELF = ENTITY_TYPES.register(
            "wood_elf",
            () -> EntityType.Builder.of(WoodElfEntity::new, MobCategory.CREATURE)
                    .sized(0.6F, 1.95F)
                    .clientTrackingRange(10)
                    .build("wood_elf")
    );

    /**
     * Every feature here takes NoneFeatureConfiguration, so the configured features that place
     * them carry no settings and all shape logic lives in the feature classes. The registered
     * name, under MODID, is the id that refers to each feature.
     */
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> LARGE_OAK_TREE = FEATURES.register(
            "large_oak_tree",
            () -> new LargeOakTreeFeature(NoneFeatureConfiguration.CODEC)
    );
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> MAHOGANY_TREE = FEATURES.register(
            "mahogany_tree",
            () -> new MahoganyTreeFeature(NoneFeatureConfiguration.CODEC)
    );
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> TINY_POND_STREAM = FEATURES.register(
            "tiny_pond_stream",
            () -> new TinyPondStreamFeature(NoneFeatureConfiguration.CODEC)
    );
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> FROZEN_PEAK = FEATURES.register(
            "frozen_peak",
            () -> new FrozenPeakFeature(NoneFeatureConfiguration.CODEC)
    );
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> SKY_MANGROVE_ISLAND = FEATURES.register(
            "sky_mangrove_island",
            () -> new SkyMangroveIslandFeature(NoneFeatureConfiguration.CODEC)
    );
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> GREENWOD_ISLAND = FEATURES.register(
            "greenwod_island",
            () -> new GreenwodIslandFeature(NoneFeatureConfiguration.CODEC)
    );
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> MIDNIGHT_OBSIDIAN_ISLAND = FEATURES.register(
            "midnight_obsidian_island",
            () -> new MidnightObsidianIslandFeature(NoneFeatureConfiguration.CODEC)
    );
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> SHIFTING_SANDS_SURFACE = FEATURES.register(
            "shifting_sands_surface",
            () -> new ShiftingSandsSurfaceFeature(NoneFeatureConfiguration.CODEC)
    );
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> SUNKEN_FLAGSHIP = FEATURES.register(
            "sunken_flagship",
            () -> new SunkenFlagshipFeature(NoneFeatureConfiguration.CODEC)
    );
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> CREEPING_FOREST_TREE = FEATURES.register(
            "creeping_forest_tree",
            () -> new CreepingForestTreeFeature(NoneFeatureConfiguration.CODEC)
    );
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> FOREST_TEMPLE = FEATURES.register(
            "forest_temple",
            () -> new ForestTempleFeature(NoneFeatureConfiguration.CODEC)
    );

    // Surface blocks
    public static final RegistryObject<Block> THICK_DIRT = registerBlock(
            "thick_dirt",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.DIRT).mapColor(MapColor.DIRT))
    );
    public static final RegistryObject<Block> GRITTY_DIRT = registerBlock(
            "gritty_dirt",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.DIRT).mapColor(MapColor.SAND))
    );
    /**
     * strength with a single argument sets both hardness and blast resistance, here 1.2, on top of
     * the copied dirt properties.
     */
    public static final RegistryObject<Block> DEEP_EARTH = registerBlock(
            "deep_earth",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.DIRT).mapColor(MapColor.TERRACOTTA_BROWN).strength(1.2F))
    );
    public static final RegistryObject<Block> DARK_EARTH = registerBlock(
            "dark_earth",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.DIRT).mapColor(MapColor.COLOR_BLACK).strength(1.5F))
    );
    /**
     * ColoredFallingBlock drops like gravel when unsupported, and the RGBA value is the colour of
     * the dust particles it shows.
     */
    public static final RegistryObject<Block> DEEP_GRAVEL = registerBlock(
            "deep_gravel",
            () -> new ColoredFallingBlock(
                    new ColorRGBA(0x7B5E45FF),
                    BlockBehaviour.Properties.ofFullCopy(Blocks.GRAVEL).mapColor(MapColor.TERRACOTTA_BROWN).strength(0.8F)
            )
    );
    /**
     * Starts from powder snow's properties and overrides only map colour and strength. Behaviour
     * beyond these properties comes from QuicksandBlock.
     */
    public static final RegistryObject<Block> QUICKSAND = registerBlock(
            "quicksand",
            () -> new QuicksandBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.POWDER_SNOW).mapColor(MapColor.SAND).strength(0.5F))
    );
    /**
     * randomTicks keeps random ticking on, so the game calls ShiftingSandBlock's random-tick
     * handling at random intervals.
     */
    public static final RegistryObject<Block> SHIFTING_SAND = registerBlock(
            "shifting_sand",
            () -> new ShiftingSandBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SNOW).mapColor(MapColor.SAND).strength(0.2F).randomTicks())
    );
    /**
     * speedFactor 0.85 scales the movement speed of entities standing on the block to 85 percent.
     */
    public static final RegistryObject<Block> HEAVY_SAND = registerBlock(
            "heavy_sand",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.SAND).mapColor(MapColor.SAND).strength(0.7F).speedFactor(0.85F))
    );
    public static final RegistryObject<Block> TREE_HARVESTER = registerBlock(
            "tree_harvester",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.CARTOGRAPHY_TABLE)
                    .mapColor(MapColor.WOOD)
                    .strength(2.5F))
    );
    public static final RegistryObject<Block> TALISMAN_CRAFTER = registerBlock(
            "talisman_crafter",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.BREWING_STAND)
                    .mapColor(MapColor.COLOR_GREEN)
                    .strength(2.5F))
    );
    /**
     * strength(5, 12) sets hardness 5 and blast resistance 12. requiresCorrectToolForDrops makes
     * the block drop nothing unless it is broken with a tool the block's tags accept.
     */
    public static final RegistryObject<Block> HEAVY_IRON_BARS = registerBlock(
            "heavy_iron_bars",
            () -> new IronBarsBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BARS)
                    .strength(5.0F, 12.0F)
                    .requiresCorrectToolForDrops())
    );

    /**
     * RotatedPillarBlock keeps an axis state, so the log can be placed lying along X or Z as well
     * as upright.
     */
    public static final RegistryObject<Block> MAHOGANY_LOG = registerBlock(
            "mahogany_log",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG).mapColor(MapColor.COLOR_BROWN))
    );
    public static final RegistryObject<Block> MAHOGANY_LEAVES = registerBlock(
            "mahogany_leaves",
            () -> new LeavesBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LEAVES).mapColor(MapColor.PLANT))
    );

    /**
     * Each stone-set call registers a whole block family while the class loads. The order of these
     * lines fixes the order in which the families are queued and the order both tab listings show
     * them.
     */
    public static final StoneSet CORTH = registerStoneSet("corth", MapColor.TERRACOTTA_ORANGE);
    public static final StoneSet IROTH = registerStoneSet("iroth", MapColor.METAL);
    public static final StoneSet GOLTH = registerStoneSet("golth", MapColor.GOLD);
    /**
     * Angelic stone passes its own decoration name instead of the default "_chunk" suffix, so its
     * fifth full block and that block's shapes are named chiseled_angelic_stone.
     */
    public static final StoneSet ANGELIC_STONE = registerStoneSet("angelic_stone", "chiseled_angelic_stone", MapColor.QUARTZ);
    public static final StoneSet SKYSTONE = registerStoneSet("skystone", MapColor.COLOR_LIGHT_BLUE);
    /**
     * Cobbled sets register only a base block and its four shapes, five blocks each.
     */
    public static final StoneSet COBBLED_ANGELIC_STONE = registerCobbledStoneSet("cobbled_angelic_stone", MapColor.QUARTZ);
    public static final StoneSet COBBLED_SKYSTONE = registerCobbledStoneSet("cobbled_skystone", MapColor.COLOR_LIGHT_BLUE);
    /**
     * The moss set uses fixed names, so it takes no arguments.
     */
    public static final StoneSet MOSS_STONE = registerMossStoneSet();

    /**
     * Hardness 2.6 and resistance 6.0 override the copied mossy cobblestone values. Drops need the
     * correct tool.
     */
    public static final RegistryObject<Block> LIVING_STONE = registerBlock(
            "living_stone",
            () -> new LivingStoneBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MOSSY_COBBLESTONE)
                    .mapColor(MapColor.PLANT)
                    .strength(2.6F, 6.0F)
                    .requiresCorrectToolForDrops())
    );
    public static final RegistryObject<Block> SKY_MANGROVE_LOG = registerBlock(
            "sky_mangrove_log",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MANGROVE_LOG).mapColor(MapColor.COLOR_GREEN))
    );
    public static final RegistryObject<Block> SKY_MANGROVE_ROOTS = registerBlock(
            "sky_mangrove_roots",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MANGROVE_ROOTS).mapColor(MapColor.COLOR_GREEN))
    );
    public static final RegistryObject<Block> SKY_MANGROVE_LEAVES = registerBlock(
            "sky_mangrove_leaves",
            () -> new LeavesBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MANGROVE_LEAVES).mapColor(MapColor.PLANT))
    );
    public static final RegistryObject<Block> GREENWOD_LOG = registerBlock(
            "greenwod_log",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG).mapColor(MapColor.COLOR_GREEN))
    );
    public static final RegistryObject<Block> GREENWOD_LEAVES = registerBlock(
            "greenwod_leaves",
            () -> new LeavesBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LEAVES).mapColor(MapColor.EMERALD))
    );
    /**
     * Hardness 16 makes it far slower to break than normal logs, and resistance 1200 keeps it
     * explosion-proof like the obsidian it copies. It drops only when mined with a tool the
     * block's tags accept.
     */
    public static final RegistryObject<Block> MIDNIGHT_OBSIDIAN_OAK_LOG = registerBlock(
            "midnight_obsidian_oak_log",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OBSIDIAN)
                    .mapColor(MapColor.COLOR_BLACK)
                    .strength(16.0F, 1200.0F)
                    .requiresCorrectToolForDrops())
    );
    public static final RegistryObject<Block> MIDNIGHT_OBSIDIAN_OAK_LEAVES = registerBlock(
            "midnight_obsidian_oak_leaves",
            () -> new LeavesBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.DARK_OAK_LEAVES).mapColor(MapColor.COLOR_BLACK))
    );
    /**
     * These planks are also the only item that onFurnaceFuelBurnTime gives a burn time to.
     */
    public static final RegistryObject<Block> MIDNIGHT_OBSIDIAN_OAK_PLANKS = registerBlock(
            "midnight_obsidian_oak_planks",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.DARK_OAK_PLANKS)
                    .mapColor(MapColor.COLOR_BLACK)
                    .strength(3.0F, 6.0F))
    );
    /**
     * Nutrition 8 with a saturation modifier of 1.0 gives 8 × 1.0 × 2 = 16 saturation. Both
     * effects have chance 1.0, so each meal applies them every time: night vision for 1200 ticks
     * (60 seconds), and regeneration at amplifier 2 (level III) for 100 ticks (5 seconds).
     */
    public static final RegistryObject<Item> GREEN_SAP = ITEMS.register(
            "green_sap",
            () -> new Item(new Item.Properties().food(new FoodProperties.Builder()
                    .nutrition(8)
                    .saturationModifier(1.0F)
                    .effect(new MobEffectInstance(MobEffects.NIGHT_VISION, 1200, 0), 1.0F)
                    .effect(new MobEffectInstance(MobEffects.REGENERATION, 100, 2), 1.0F)
                    .build()))
    );
    /**
     * The throwing or use behaviour comes from PocketSandItem. The stack size of 64 matches the
     * default.
     */
    public static final RegistryObject<Item> POCKET_SAND = ITEMS.register(
            "pocket_sand",
            () -> new PocketSandItem(new Item.Properties().stacksTo(64))
    );
    /**
     * Both brews use BrewItem and differ only in the Type argument. Each stacks to 16.
     */
    public static final RegistryObject<Item> STRONG_BREW = ITEMS.register(
            "strong_brew",
            () -> new BrewItem(BrewItem.Type.STRONG, new Item.Properties().stacksTo(16))
    );
    public static final RegistryObject<Item> HEALING_BREW = ITEMS.register(
            "healing_brew",
            () -> new BrewItem(BrewItem.Type.HEALING, new Item.Properties().stacksTo(16))
    );
    /**
     * stacksTo(1) means every holy tuber takes its own inventory slot.
     */
    public static final RegistryObject<Item> HOLY_TUBER = ITEMS.register(
            "holy_tuber",
            () -> new HolyTuberItem(new Item.Properties().stacksTo(1))
    );

    // Copper tools
    public static final RegistryObject<Item> COPPER_SWORD = ITEMS.register(
            "copper_sword",
            () -> new SwordItem(COPPER_TIER, new Item.Properties().attributes(SwordItem.createAttributes(COPPER_TIER, 3, -2.4F)))
    );
    /**
     * createAttributes adds the tier's 1.5 damage bonus to the given value on top of the base
     * damage of 1. The sword (3) deals 5.5 and this pickaxe (1.0) deals 3.5. The speed value is
     * added to a base of 4, giving the sword 1.6 and the pickaxe 1.2 attacks per second.
     */
    public static final RegistryObject<Item> COPPER_PICKAXE = ITEMS.register(
            "copper_pickaxe",
            () -> new PickaxeItem(COPPER_TIER, new Item.Properties().attributes(DiggerItem.createAttributes(COPPER_TIER, 1.0F, -2.8F)))
    );
    /**
     * By the same sum, the axe deals 1 + 6.0 + 1.5 = 8.5 damage at 4 − 3.1 = 0.9 attacks per
     * second.
     */
    public static final RegistryObject<Item> COPPER_AXE = ITEMS.register(
            "copper_axe",
            () -> new AxeItem(COPPER_TIER, new Item.Properties().attributes(DiggerItem.createAttributes(COPPER_TIER, 6.0F, -3.1F)))
    );
    /**
     * The shovel deals 1 + 1.5 + 1.5 = 4.0 damage at 1.0 attacks per second.
     */
    public static final RegistryObject<Item> COPPER_SHOVEL = ITEMS.register(
            "copper_shovel",
            () -> new ShovelItem(COPPER_TIER, new Item.Properties().attributes(DiggerItem.createAttributes(COPPER_TIER, 1.5F, -3.0F)))
    );
    /**
     * The hoe's −1.0 cancels most of the tier bonus, for 1 − 1.0 + 1.5 = 1.5 damage at 2.0 attacks
     * per second.
     */
    public static final RegistryObject<Item> COPPER_HOE = ITEMS.register(
            "copper_hoe",
            () -> new HoeItem(COPPER_TIER, new Item.Properties().attributes(DiggerItem.createAttributes(COPPER_TIER, -1.0F, -2.0F)))
    );

    /**
     * Passing WOOD_ELF as a supplier rather than calling get() lets the egg resolve the entity
     * type later, since the type may not exist yet when items are built. The two integers are the
     * egg's base and spot colours.
     */
    public static final RegistryObject<Item> WOOD_ELF_SPAWN_EGG = ITEMS.register(
            "wood_elf_spawn_egg",
            () -> new ForgeSpawnEggItem(WOOD_ELF, 0x446B3A, 0xD9C79E, new Item.Properties())
    );

    /**
     * The tab sits after the natural blocks tab. Its icon supplier reads thick dirt's block item,
     * which exists only because registerBlock made one. displayItems repeats the list in
     * addCreative item for item, so a new entry must be added in both places to appear in both
     * tabs.
     */
    public static final RegistryObject<CreativeModeTab> HEARTH_TAB = CREATIVE_MODE_TABS.register("hearth_of_neroia", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.hearthofneroia.hearth_of_neroia"))
            .withTabsBefore(CreativeModeTabs.NATURAL_BLOCKS)
            .icon(() -> THICK_DIRT.get().asItem().getDefaultInstance())
            .displayItems((parameters, output) -> {
                output.accept(THICK_DIRT.get());
                output.accept(GRITTY_DIRT.get());
                output.accept(DEEP_EARTH.get());
                output.accept(DARK_EARTH.get());
                output.accept(DEEP_GRAVEL.get());
                output.accept(QUICKSAND.get());
                output.accept(SHIFTING_SAND.get());
                output.accept(HEAVY_SAND.get());
                output.accept(POCKET_SAND.get());
                output.accept(TREE_HARVESTER.get());
                output.accept(TALISMAN_CRAFTER.get());
                output.accept(HEAVY_IRON_BARS.get());
                output.accept(STRONG_BREW.get());
                output.accept(HEALING_BREW.get());
                output.accept(HOLY_TUBER.get());
                output.accept(COPPER_SWORD.get());
                output.accept(COPPER_PICKAXE.get());
                output.accept(COPPER_AXE.get());
                output.accept(COPPER_SHOVEL.get());
                output.accept(COPPER_HOE.get());
                output.accept(WOOD_ELF_SPAWN_EGG.get());
                output.accept(MAHOGANY_LOG.get());
                output.accept(MAHOGANY_LEAVES.get());
                // A StoneSet's blocks list already holds the base and every shape in display
                // order, so one loop lists the whole family.
                CORTH.blocks().forEach(block -> output.accept(block.get()));
                IROTH.blocks().forEach(block -> output.accept(block.get()));
                GOLTH.blocks().forEach(block -> output.accept(block.get()));
                ANGELIC_STONE.blocks().forEach(block -> output.accept(block.get()));
                SKYSTONE.blocks().forEach(block -> output.accept(block.get()));
                COBBLED_ANGELIC_STONE.blocks().forEach(block -> output.accept(block.get()));
                COBBLED_SKYSTONE.blocks().forEach(block -> output.accept(block.get()));
                MOSS_STONE.blocks().forEach(block -> output.accept(block.get()));
                output.accept(LIVING_STONE.get());
                output.accept(SKY_MANGROVE_LOG.get());
                output.accept(SKY_MANGROVE_ROOTS.get());
                output.accept(SKY_MANGROVE_LEAVES.get());
                output.accept(GREENWOD_LOG.get());
                output.accept(GREENWOD_LEAVES.get());
                output.accept(GREEN_SAP.get());
                output.accept(MIDNIGHT_OBSIDIAN_OAK_LOG.get());
                output.accept(MIDNIGHT_OBSIDIAN_OAK_LEAVES.get());
                output.accept(MIDNIGHT_OBSIDIAN_OAK_PLANKS.get());
            }).build());

    /**
     * The static initialisers have already queued every entry by the time this runs. Attaching the
     * registers to the mod bus is what makes Forge actually create the entries during registry
     * events.
     */
    public HearthOfNeroia(FMLJavaModLoadingContext context) {
        // The mod bus carries loading and registry events. MinecraftForge.EVENT_BUS, registered
        // below, carries in-game events such as ticks, spawns and fuel lookups.
        IEventBus modEventBus = context.getModEventBus();

        // Register the commonSetup method for modloading
        modEventBus.addListener(this::commonSetup);

        // Register the Deferred Register to the mod event bus so blocks get registered
        BLOCKS.register(modEventBus);
        // Register the Deferred Register to the mod event bus so items get registered
        ITEMS.register(modEventBus);
        // Register the Deferred Register to the mod event bus so entity types get registered
        ENTITY_TYPES.register(modEventBus);
        // Register the Deferred Register to the mod event bus so tabs get registered
        CREATIVE_MODE_TABS.register(modEventBus);
        // Register the Deferred Register to the mod event bus so features get registered
        FEATURES.register(modEventBus);

        // Register ourselves for server and other game events we are interested in
        MinecraftForge.EVENT_BUS.register(this);

        // Register the item to a creative tab
        modEventBus.addListener(this::addCreative);
        // Without this listener the wood elf type would have no attribute set.
        modEventBus.addListener(this::registerEntityAttributes);

        // Register our mod's ForgeConfigSpec so that Forge can create and load the config file for us
        context.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    /**
     * Runs once during common setup and only logs the loaded configuration values.
     */
    private void commonSetup(FMLCommonSetupEvent event) {
        // Some common setup code
        LOGGER.info("HELLO FROM COMMON SETUP");

        // The dirt block's registry key is logged only when the config flag is set.
        if (Config.logDirtBlock)
            LOGGER.info("DIRT BLOCK >> {}", ForgeRegistries.BLOCKS.getKey(Blocks.DIRT));

        // The intro string and the number are joined by plain concatenation, not a placeholder, so
        // the intro needs its own trailing spacing.
        LOGGER.info(Config.magicNumberIntroduction + Config.magicNumber);

        // Each configured item is logged through its toString.
        Config.items.forEach((item) -> LOGGER.info("ITEM >> {}", item.toString()));
    }

    // Add the mod's blocks and items to the natural blocks tab
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // ResourceKey instances are interned, so identity comparison matches the vanilla natural
        // blocks key. Every other tab is left untouched.
        if (event.getTabKey() == CreativeModeTabs.NATURAL_BLOCKS) {
            // The RegistryObject is passed as a supplier, so the event resolves the item itself.
            // This list mirrors displayItems in HEARTH_TAB in the same order.
            event.accept(THICK_DIRT);
            event.accept(GRITTY_DIRT);
            event.accept(DEEP_EARTH);
            event.accept(DARK_EARTH);
            event.accept(DEEP_GRAVEL);
            event.accept(QUICKSAND);
            event.accept(SHIFTING_SAND);
            event.accept(HEAVY_SAND);
            event.accept(POCKET_SAND);
            event.accept(TREE_HARVESTER);
            event.accept(TALISMAN_CRAFTER);
            event.accept(HEAVY_IRON_BARS);
            event.accept(STRONG_BREW);
            event.accept(HEALING_BREW);
            event.accept(HOLY_TUBER);
            event.accept(COPPER_SWORD);
            event.accept(COPPER_PICKAXE);
            event.accept(COPPER_AXE);
            event.accept(COPPER_SHOVEL);
            event.accept(COPPER_HOE);
            event.accept(WOOD_ELF_SPAWN_EGG);
            event.accept(MAHOGANY_LOG);
            event.accept(MAHOGANY_LEAVES);
            // event::accept receives each RegistryObject in the set, which adds the base block and
            // every shape at once.
            CORTH.blocks().forEach(event::accept);
            IROTH.blocks().forEach(event::accept);
            GOLTH.blocks().forEach(event::accept);
            ANGELIC_STONE.blocks().forEach(event::accept);
            SKYSTONE.blocks().forEach(event::accept);
            COBBLED_ANGELIC_STONE.blocks().forEach(event::accept);
            COBBLED_SKYSTONE.blocks().forEach(event::accept);
            MOSS_STONE.blocks().forEach(event::accept);
            event.accept(LIVING_STONE);
            event.accept(SKY_MANGROVE_LOG);
            event.accept(SKY_MANGROVE_ROOTS);
            event.accept(SKY_MANGROVE_LEAVES);
            event.accept(GREENWOD_LOG);
            event.accept(GREENWOD_LEAVES);
            event.accept(GREEN_SAP);
            event.accept(MIDNIGHT_OBSIDIAN_OAK_LOG);
            event.accept(MIDNIGHT_OBSIDIAN_OAK_LEAVES);
            event.accept(MIDNIGHT_OBSIDIAN_OAK_PLANKS);
        }
    }

    /**
     * name is the family's id stem, base is its plain block, and blocks is every block in display
     * order, base first. decorations holds the full-block variants other than base; a cobbled
     * set's holds only base.
     */
    public record StoneSet(String name,
                           RegistryObject<Block> base,
                           List<RegistryObject<Block>> blocks,
                           List<RegistryObject<Block>> decorations) {}

    /**
     * Defaults the decoration block to name + "_chunk". For "corth" that gives corth_chunk.
     */
    private static StoneSet registerStoneSet(String name, MapColor mapColor) {
        return registerStoneSet(name, name + "_chunk", mapColor);
    }

    /**
     * Registers 5 full blocks and, for four of them, stairs, slab, wall and vertical slab, making
     * 21 blocks. For "corth": corth, smooth_corth, corth_bricks, small_corth_bricks, corth_chunk,
     * then shapes such as smooth_corth_stairs and corth_chunk_vertical_slab.
     */
    private static StoneSet registerStoneSet(String name, String decorationName, MapColor mapColor) {
        // One Properties object is built here and captured by every supplier in the set, so all 21
        // blocks get the same deepslate-based hardness 2.2 and resistance 6.0.
        BlockBehaviour.Properties properties = BlockBehaviour.Properties.ofFullCopy(Blocks.DEEPSLATE)
                .mapColor(mapColor)
                .strength(2.2F, 6.0F);

        RegistryObject<Block> base = registerBlock(name, () -> new Block(properties));
        RegistryObject<Block> smooth = registerBlock("smooth_" + name, () -> new Block(properties));
        RegistryObject<Block> bricks = registerBlock(name + "_bricks", () -> new Block(properties));
        RegistryObject<Block> smallBricks = registerBlock("small_" + name + "_bricks", () -> new Block(properties));
        // Its name comes from the caller, so the shape names below are derived from
        // decorationName, not from name.
        RegistryObject<Block> decoration = registerBlock(decorationName, () -> new Block(properties));
        // The base is left out of decorations, which keeps only the four variant full blocks.
        List<RegistryObject<Block>> decorations = List.of(smooth, bricks, smallBricks, decoration);

        // Each full block is followed by its stairs, slab, wall and vertical slab. Both creative
        // tabs list blocks in exactly this order.
        return new StoneSet(name, base, List.of(
                base,
                smooth,
                registerStairs("smooth_" + name + "_stairs", smooth, properties),
                registerBlock("smooth_" + name + "_slab", () -> new SlabBlock(properties)),
                registerBlock("smooth_" + name + "_wall", () -> new WallBlock(properties)),
                registerBlock("smooth_" + name + "_vertical_slab", () -> new VerticalSlabBlock(properties)),
                bricks,
                registerStairs(name + "_bricks_stairs", bricks, properties),
                registerBlock(name + "_bricks_slab", () -> new SlabBlock(properties)),
                registerBlock(name + "_bricks_wall", () -> new WallBlock(properties)),
                registerBlock(name + "_bricks_vertical_slab", () -> new VerticalSlabBlock(properties)),
                smallBricks,
                registerStairs("small_" + name + "_bricks_stairs", smallBricks, properties),
                registerBlock("small_" + name + "_bricks_slab", () -> new SlabBlock(properties)),
                registerBlock("small_" + name + "_bricks_wall", () -> new WallBlock(properties)),
                registerBlock("small_" + name + "_bricks_vertical_slab", () -> new VerticalSlabBlock(properties)),
                decoration,
                registerStairs(decorationName + "_stairs", decoration, properties),
                registerBlock(decorationName + "_slab", () -> new SlabBlock(properties)),
                registerBlock(decorationName + "_wall", () -> new WallBlock(properties)),
                registerBlock(decorationName + "_vertical_slab", () -> new VerticalSlabBlock(properties))
        ), decorations);
    }

    /**
     * Builds the base plus four shapes, five blocks. decorations contains only the base.
     */
    private static StoneSet registerCobbledStoneSet(String name, MapColor mapColor) {
        // Copies cobbled deepslate and uses hardness 2.4, slightly above the 2.2 of the smooth
        // stone sets.
        BlockBehaviour.Properties properties = BlockBehaviour.Properties.ofFullCopy(Blocks.COBBLED_DEEPSLATE)
                .mapColor(mapColor)
                .strength(2.4F, 6.0F);
        RegistryObject<Block> base = registerBlock(name, () -> new Block(properties));

        // Stairs reference base, which was registered on the line above, so base is queued before
        // the stairs.
        return new StoneSet(name, base, List.of(
                base,
                registerStairs(name + "_stairs", base, properties),
                registerBlock(name + "_slab", () -> new SlabBlock(properties)),
                registerBlock(name + "_wall", () -> new WallBlock(properties)),
                registerBlock(name + "_vertical_slab", () -> new VerticalSlabBlock(properties))
        ), List.of(base));
    }

    /**
     * Registers six full blocks: base, cobbled, smooth, chiseled, bricks and small bricks. Every
     * full block except base gets four shapes, 6 + 20 = 26 blocks in all.
     */
    private static StoneSet registerMossStoneSet() {
        BlockBehaviour.Properties properties = BlockBehaviour.Properties
                .ofFullCopy(Blocks.MOSSY_COBBLESTONE)
                .mapColor(MapColor.PLANT)
                .strength(2.2F, 6.0F);
        RegistryObject<Block> base = registerBlock("moss_stone", () -> new Block(properties));
        RegistryObject<Block> cobbled = registerBlock("cobbled_moss_stone", () -> new Block(properties));
        RegistryObject<Block> smooth = registerBlock("smooth_moss_stone", () -> new Block(properties));
        RegistryObject<Block> chiseled = registerBlock("chiseled_moss_stone", () -> new Block(properties));
        RegistryObject<Block> bricks = registerBlock("moss_stone_bricks", () -> new Block(properties));
        RegistryObject<Block> smallBricks = registerBlock("small_moss_stone_bricks", () -> new Block(properties));
        // Unlike registerStoneSet, this decorations list includes a cobbled variant. Base is still
        // left out.
        List<RegistryObject<Block>> decorations = List.of(cobbled, smooth, chiseled, bricks, smallBricks);
        return new StoneSet("moss_stone", base, List.of(
                base,
                cobbled,
                registerStairs("cobbled_moss_stone_stairs", cobbled, properties),
                registerBlock("cobbled_moss_stone_slab", () -> new SlabBlock(properties)),
                registerBlock("cobbled_moss_stone_wall", () -> new WallBlock(properties)),
                registerBlock("cobbled_moss_stone_vertical_slab", () -> new VerticalSlabBlock(properties)),
                smooth,
                registerStairs("smooth_moss_stone_stairs", smooth, properties),
                registerBlock("smooth_moss_stone_slab", () -> new SlabBlock(properties)),
                registerBlock("smooth_moss_stone_wall", () -> new WallBlock(properties)),
                registerBlock("smooth_moss_stone_vertical_slab", () -> new VerticalSlabBlock(properties)),
                chiseled,
                registerStairs("chiseled_moss_stone_stairs", chiseled, properties),
                registerBlock("chiseled_moss_stone_slab", () -> new SlabBlock(properties)),
                registerBlock("chiseled_moss_stone_wall", () -> new WallBlock(properties)),
                registerBlock("chiseled_moss_stone_vertical_slab", () -> new VerticalSlabBlock(properties)),
                bricks,
                registerStairs("moss_stone_bricks_stairs", bricks, properties),
                registerBlock("moss_stone_bricks_slab", () -> new SlabBlock(properties)),
                registerBlock("moss_stone_bricks_wall", () -> new WallBlock(properties)),
                registerBlock("moss_stone_bricks_vertical_slab", () -> new VerticalSlabBlock(properties)),
                smallBricks,
                registerStairs("small_moss_stone_bricks_stairs", smallBricks, properties),
                registerBlock("small_moss_stone_bricks_slab", () -> new SlabBlock(properties)),
                registerBlock("small_moss_stone_bricks_wall", () -> new WallBlock(properties)),
                registerBlock("small_moss_stone_bricks_vertical_slab", () -> new VerticalSlabBlock(properties))
        ), decorations);
    }

    /**
     * StairBlock needs its base block's default state. That is read through baseBlock.get() inside
     * the supplier, so it runs during block registration rather than at class load. In every
     * builder here the base block is registered before its stairs.
     */
    private static RegistryObject<Block> registerStairs(String name, RegistryObject<Block> baseBlock, BlockBehaviour.Properties properties) {
        return registerBlock(name, () -> new StairBlock(baseBlock.get().defaultBlockState(), properties));
    }

    // Registers a block together with its block item
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        // The returned RegistryObject has no value until Forge fills the block registry, so get()
        // must not be called from a static initialiser.
        RegistryObject<T> registeredBlock = BLOCKS.register(name, block);
        // The item shares the block's name, so a duplicate name would clash in both registers. Its
        // supplier calls registeredBlock.get(), which works because Forge fills blocks before
        // items.
        ITEMS.register(name, () -> new BlockItem(registeredBlock.get(), new Item.Properties()));
        // Callers receive the block's RegistryObject. The item is reached through the block's
        // asItem(), as the tab icon does.
        return registeredBlock;
    }

    /**
     * Forge requires attributes for every living entity type. This supplies the set built by
     * WoodElfEntity.createAttributes for the wood elf.
     */
    private void registerEntityAttributes(EntityAttributeCreationEvent event) {
        event.put(WOOD_ELF.get(), WoodElfEntity.createAttributes().build());
    }

    /**
     * Found through MinecraftForge.EVENT_BUS.register(this) in the constructor, like the other
     * annotated instance handlers below. It only logs.
     */
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        // Do something when the server starts
        LOGGER.info("HELLO from server starting");
    }

    /* Midnight Obsidian Oak planks burn as furnace fuel */
    @SubscribeEvent
    public void onFurnaceFuelBurnTime(FurnaceFuelBurnTimeEvent event) {
        // The stack is matched by the planks block's item, so only these planks get a value. Every
        // other stack keeps its normal burn time.
        if (event.getItemStack().is(MIDNIGHT_OBSIDIAN_OAK_PLANKS.get().asItem())) {
            // 5000 ticks of burning. At the furnace's 200 ticks per item, that smelts 25 items.
            event.setBurnTime(5000);
        }
    }

    /* Ruby Sea buffs for oceanic mobs and the healing brew downgrade timer */
    @SubscribeEvent
    public void onLivingTick(LivingEvent.LivingTickEvent event) {
        // Fires for every living entity every tick, so the work below is kept cheap or gated.
        LivingEntity entity = event.getEntity();
        // Effects and saved timers are handled on the server only.
        if (entity.level().isClientSide) return;

        // Uses the entity's own tick counter, so different mobs pulse on different ticks. Each
        // pulse gives effects lasting 400 ticks, twice the 200-tick interval, so they stay on
        // without a gap while the mob remains in the biome.
        if (entity.tickCount % 200 == 0) {
            if (isOceanicMob(entity)) {
                // The biome is read at the block the mob occupies, so a mob at the biome edge can
                // gain or lose the buff as it moves.
                boolean inRubySea = entity.level().getBiome(entity.blockPosition()).is(RUBY_SEA_BIOME);
                if (inRubySea) {
                    // Amplifier 0 is level I. The two true flags make the effect ambient and show
                    // its particles.
                    entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 400, 0, true, true));
                    entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 400, 0, true, true));
                }
            }
        }

        // getLong returns 0 for a missing key, so entities without a timer are skipped by the > 0
        // test below.
        long downgrade = entity.getPersistentData().getLong("HearthHealingBrewDowngrade");
        // The stored value is an absolute game time. If 24000 is stored, this fires on the first
        // tick at or after game time 24000.
        if (downgrade > 0 && entity.level().getGameTime() >= downgrade) {
            // The key is removed before the effect is added, so the timer fires only once per
            // stored value.
            entity.getPersistentData().remove("HearthHealingBrewDowngrade");
            // Gives 6000 ticks (5 minutes) of regeneration I.
            entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 6000, 0));
        }
    }

    /* Creeping Forest zombies and skeletons get extra health and protected leather armor */
    @SubscribeEvent
    public void onEntityJoin(EntityJoinLevelEvent event) {
        // Runs only on the server, where the changes are saved.
        if (event.getLevel().isClientSide) return;
        // Only living entities have attributes and armour slots to change.
        if (!(event.getEntity() instanceof LivingEntity entity)) return;
        // The instanceof tests also cover subclasses such as drowned, husks and strays.
        if (!(entity instanceof Zombie) && !(entity instanceof AbstractSkeleton)) return;

        // The biome is checked at the position where the entity joins the level.
        boolean inCreepingForest = event.getLevel().getBiome(entity.blockPosition()).is(CREEPING_FOREST_BIOME);
        // The join event fires again whenever a saved entity is loaded. The persistent flag is
        // saved with the entity, so each mob gets the health and armour only once instead of
        // gaining more on every reload.
        if (inCreepingForest && !entity.getPersistentData().getBoolean("HearthForestDungeonMob")) {
            entity.getPersistentData().putBoolean("HearthForestDungeonMob", true);

            // Three extra hearts of maximum health
            if (entity.getAttribute(Attributes.MAX_HEALTH) != null) {
                // Raises the base maximum health by 6.0, three hearts. For example, a zombie with
                // a base of 20 goes to 26.
                entity.getAttribute(Attributes.MAX_HEALTH).setBaseValue(
                    entity.getAttribute(Attributes.MAX_HEALTH).getBaseValue() + 6.0
                );
                // Health is set after the raise, so the mob starts at its new maximum instead of
                // staying at the old value.
                entity.setHealth(entity.getMaxHealth());
            }
            // Any armour the mob already wore in these four slots is replaced.
            equipProtectedLeather(entity);
        }
    }

    // Equips full leather armor enchanted with Protection I
    private static void equipProtectedLeather(LivingEntity entity) {
        // Each stack pairs with the slot at the same index in the slots array, so the two arrays
        // must stay the same length and order.
        ItemStack[] stacks = {
            new ItemStack(Items.LEATHER_BOOTS),
            new ItemStack(Items.LEATHER_LEGGINGS),
            new ItemStack(Items.LEATHER_CHESTPLATE),
            new ItemStack(Items.LEATHER_HELMET)
        };
        EquipmentSlot[] slots = {
            EquipmentSlot.FEET,
            EquipmentSlot.LEGS,
            EquipmentSlot.CHEST,
            EquipmentSlot.HEAD
        };
        // lookup returns an Optional. If the enchantment registry is absent, no armour is equipped
        // at all.
        entity.level().registryAccess().lookup(Registries.ENCHANTMENT).ifPresent(registry -> {
            for (int i = 0; i < stacks.length; i++) {
                // getOrThrow throws if Protection is not in the registry. Level 1 is Protection I.
                stacks[i].enchant(registry.getOrThrow(Enchantments.PROTECTION), 1);
                // Each enchanted stack overwrites whatever was in its slot.
                entity.setItemSlot(slots[i], stacks[i]);
            }
        });
    }

    /**
     * A mob counts as oceanic if any one of the five instanceof tests matches. Subclasses of each
     * type count too.
     */
    private static boolean isOceanicMob(LivingEntity entity) {
        return entity instanceof WaterAnimal
            || entity instanceof Guardian
            || entity instanceof Drowned
            || entity instanceof Turtle
            || entity instanceof Axolotl;
    }

    // You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        /**
         * The class is bound to the mod bus and to the client side only, so a dedicated server
         * never loads it or its client-only references.
         */
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // Some client setup code
            LOGGER.info("HELLO FROM CLIENT SETUP");
            // Reads the name of the user logged into this client.
            LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());
            // Binds the wood elf type to WoodElfRenderer. WOOD_ELF.get() is safe here because
            // entity registration has finished before client setup.
            EntityRenderers.register(HearthOfNeroia.WOOD_ELF.get(), WoodElfRenderer::new);
        }
    }
}
