/*
 * Builds a ship-shaped structure on the ocean floor wherever the water at the origin is at least
 * 12 blocks deep. It makes a plank hull filled with water, a deck with a cabin shell and mast,
 * drowned spawners, and loot chests. Hull, deck, cabin, mast and spawner blocks are written
 * unconditionally with flag 3, overwriting whatever is there. Spawners must be placed before
 * chests, because chest placement skips any position that already holds a spawner.
 */
package com.example.hearthofneroia.worldgen;

import com.mojang.serialization.Codec;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.storage.loot.LootTable;

public class SunkenFlagshipFeature extends Feature<NoneFeatureConfiguration> {
    /**
     * Chests get the key of one of these vanilla shipwreck tables plus a seed, not a fixed set of
     * items.
     */
    private static final ResourceKey<LootTable> TREASURE_LOOT = ResourceKey.create(
            Registries.LOOT_TABLE,
            ResourceLocation.withDefaultNamespace("chests/shipwreck_treasure")
    );
    private static final ResourceKey<LootTable> SUPPLY_LOOT = ResourceKey.create(
            Registries.LOOT_TABLE,
            ResourceLocation.withDefaultNamespace("chests/shipwreck_supply")
    );

    public SunkenFlagshipFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        RandomSource random = context.random();
        BlockPos origin = context.origin();
        // The ocean-floor heightmap ignores water and the world-surface heightmap counts it, so
        // the difference measures the water above the floor at the origin column.
        int floorY = level.getHeight(Heightmap.Types.OCEAN_FLOOR_WG, origin.getX(), origin.getZ());
        int surfaceY = level.getHeight(Heightmap.Types.WORLD_SURFACE_WG, origin.getX(), origin.getZ());
        // Only place where the water is deep enough
        if (surfaceY - floorY < 12) {
            return false;
        }
        // Heightmap values are the first Y above the matching top block, so the hull floor rests
        // on the seabed.
        BlockPos start = new BlockPos(origin.getX(), floorY, origin.getZ());
        // At most 32, so bow and stern stay 16 out, within the neighbouring chunks that generation
        // may write to.
        int length = random.nextIntBetweenInclusive(28, 32);
        // The hull's half-width at midship, which tapers towards bow and stern in buildHull.
        int halfWidth = random.nextIntBetweenInclusive(5, 7);
        buildHull(level, start, length, halfWidth);
        buildDeckAndCabins(level, start, length, halfWidth);
        // This must run before placeChests, whose spawner check would otherwise find nothing.
        placeSpawners(level, random, start, length);
        placeChests(level, random, start, length, halfWidth);
        return true;
    }

    private static void buildHull(WorldGenLevel level, BlockPos start, int length, int halfWidth) {
        for (int z = -length / 2; z <= length / 2; z++) {
            // Narrow the hull towards bow and stern
            double scale = 1.0 - Math.abs(z) / (double) (length / 2 + 1);
            // Worked example: length 30 gives a divisor of 16. At z = 15, scale is 1/16 and its
            // square root is 0.25, so halfWidth 6 gives round(1.5) = 2, and the minimum of 2 keeps
            // the ends at least 5 blocks wide.
            int width = Math.max(2, (int) Math.round(halfWidth * Math.sqrt(scale)));
            for (int x = -width; x <= width; x++) {
                for (int y = 0; y <= 5; y++) {
                    // Side walls are two blocks thick (|x| equal to width - 1 or width), y 0 and y
                    // 5 are solid floor and roof, and everything between them is set to water.
                    boolean edge = Math.abs(x) >= width - 1 || y == 0 || y == 5;
                    BlockState state = edge
                            ? Blocks.DARK_OAK_PLANKS.defaultBlockState()
                            : Blocks.WATER.defaultBlockState();
                    setShipBlock(level, start.offset(x, y, z), state);
                }
            }
        }
    }

    private static void buildDeckAndCabins(WorldGenLevel level, BlockPos start, int length, int halfWidth) {
        // The deck at y 6 stops 3 blocks short of each end and is narrower than the widest part of
        // the hull by one block each side.
        for (int z = -length / 2 + 3; z <= length / 2 - 3; z++) {
            for (int x = -halfWidth + 1; x <= halfWidth - 1; x++) {
                setShipBlock(level, start.offset(x, 6, z), Blocks.DARK_OAK_PLANKS.defaultBlockState());
            }
        }
        // The cabin is eight blocks long at the positive-z end and spans y 7 to 10. Only its walls
        // and roof are written, so its interior keeps whatever was there before.
        for (int z = length / 2 - 11; z <= length / 2 - 4; z++) {
            for (int x = -halfWidth + 2; x <= halfWidth - 2; x++) {
                for (int y = 7; y <= 10; y++) {
                    boolean shell = Math.abs(x) == halfWidth - 2 || z == length / 2 - 11 || z == length / 2 - 4 || y == 10;
                    if (shell) {
                        setShipBlock(level, start.offset(x, y, z), Blocks.DARK_OAK_PLANKS.defaultBlockState());
                    }
                }
            }
        }
        // The mast is 12 logs in the centre column, y 7 to 18.
        for (int y = 7; y <= 18; y++) {
            setShipBlock(level, start.offset(0, y, 0), Blocks.STRIPPED_DARK_OAK_LOG.defaultBlockState());
        }
    }

    private static void placeChests(WorldGenLevel level, RandomSource random, BlockPos start, int length, int halfWidth) {
        int count = random.nextIntBetweenInclusive(15, 45);
        Set<BlockPos> chestPositions = new HashSet<>();
        int attempts = 0;
        // The loop stops at the target or after 400 draws, whichever comes first. Duplicate and
        // spawner positions still use up a draw, so there can be fewer chests than count.
        while (chestPositions.size() < count && attempts++ < 400) {
            int x = random.nextIntBetweenInclusive(-halfWidth + 2, halfWidth - 2);
            int z = random.nextIntBetweenInclusive(-length / 2 + 4, length / 2 - 4);
            // Chests go on the layers at y 1 and y 3, either side of the spawner layer at y 2.
            int y = random.nextBoolean() ? 1 : 3;
            BlockPos pos = start.offset(x, y, z);
            // add both rejects a repeated position and records a new one in a single call.
            if (level.getBlockState(pos).is(Blocks.SPAWNER) || !chestPositions.add(pos)) {
                continue;
            }
            level.setBlock(pos, Blocks.CHEST.defaultBlockState()
                    .setValue(ChestBlock.FACING, Direction.Plane.HORIZONTAL.getRandomDirection(random)), 3);
            if (level.getBlockEntity(pos) instanceof ChestBlockEntity chest) {
                // One chest in four gets treasure loot; the rest get supply loot.
                chest.setLootTable(random.nextInt(4) == 0 ? TREASURE_LOOT : SUPPLY_LOOT);
                chest.setLootTableSeed(random.nextLong());
            }
        }
    }

    private static void placeSpawners(WorldGenLevel level, RandomSource random, BlockPos start, int length) {
        int spawners = random.nextIntBetweenInclusive(3, 7);
        for (int i = 0; i < spawners; i++) {
            int x = random.nextIntBetweenInclusive(-3, 3);
            // Spawners sit within 3 of the centre line and within the middle two thirds of the
            // length. Repeated positions are overwritten, so fewer spawners than the rolled count
            // can remain.
            int z = random.nextIntBetweenInclusive(-length / 3, length / 3);
            BlockPos pos = start.offset(x, 2, z);
            level.setBlock(pos, Blocks.SPAWNER.defaultBlockState(), 3);
            if (level.getBlockEntity(pos) instanceof SpawnerBlockEntity spawner) {
                spawner.setEntityId(EntityType.DROWNED, random);
            }
        }
    }

    /**
     * Flag 3 notifies neighbours and sends the change to clients.
     */
    private static void setShipBlock(WorldGenLevel level, BlockPos pos, BlockState state) {
        level.setBlock(pos, state, 3);
    }
}
