/*
 * Builds a floating stone island with a soil top at a fixed height above each placement origin,
 * then passes the island's centre and radii to a subclass hook that adds the decoration. Each
 * column inside a jittered ellipse is filled from a bottom that rises towards the rim up to a
 * slightly uneven top. The top two layers are soil and the rest is a mix of two stones and their
 * cobbled forms. Every block written here, and by the shared cube and leaf-blob helpers, goes only
 * where canReplace accepts the block already there, so subclasses follow the same rule.
 */
package com.example.hearthofneroia.worldgen;

import com.example.hearthofneroia.HearthOfNeroia;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Subclasses supply only decorateIsland; terrain shaping and the placement helpers are shared.
 */
public abstract class LushWildlandsIslandFeature extends Feature<NoneFeatureConfiguration> {
    /**
     * The island centre uses this absolute world Y and takes only X and Z from the origin, so the
     * origin's own height never matters.
     */
    private static final int ISLAND_Y = 384;

    public LushWildlandsIslandFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        RandomSource random = context.random();
        BlockPos center = new BlockPos(context.origin().getX(), ISLAND_Y, context.origin().getZ());
        // With the edge jitter a radius of 15 reaches 16 out, the most that keeps the island within
        // the neighbouring chunks that generation may write to.
        int rx = random.nextIntBetweenInclusive(14, 15);
        int rz = random.nextIntBetweenInclusive(14, 15);
        // Sets how deep the centre column reaches: with thickness 8 and no jitter, the centre runs
        // from y -8 up to its top.
        int thickness = random.nextIntBetweenInclusive(8, 14);
        BlockState stoneA = random.nextBoolean() ? HearthOfNeroia.ANGELIC_STONE.base().get().defaultBlockState() : HearthOfNeroia.SKYSTONE.base().get().defaultBlockState();
        // stoneB is always the stone that stoneA is not, so every island mixes both, with stoneA
        // dominant.
        BlockState stoneB = stoneA.is(HearthOfNeroia.ANGELIC_STONE.base().get())
                ? HearthOfNeroia.SKYSTONE.base().get().defaultBlockState()
                : HearthOfNeroia.ANGELIC_STONE.base().get().defaultBlockState();
        for (int x = -rx; x <= rx; x++) {
            for (int z = -rz; z <= rz; z++) {
                // The squared offset is scaled by the squared radius, giving 0 at the centre and 1
                // on the rim; for example x = 7 with rx = 14 gives 49/196 = 0.25.
                double xn = x * x / (double) (rx * rx);
                double zn = z * z / (double) (rz * rz);
                // Skip columns outside a slightly jittered ellipse
                if (xn + zn > 1.0 + random.nextDouble() * 0.16) {
                    continue;
                }
                // A per-column top from -1 to 2 relative to the centre makes the surface bumpy.
                int top = random.nextIntBetweenInclusive(-1, 2);
                // The island gets thinner towards its edge
                int bottom = -thickness + (int) Math.round((xn + zn) * 5.0) - random.nextInt(3);
                // Worked example: with thickness 10, a rim column where xn + zn = 1 gets bottom =
                // -10 + 5 - (0..2), so -5 to -7, while the centre column reaches -10 to -12.
                for (int y = bottom; y <= top; y++) {
                    BlockPos pos = center.offset(x, y, z);
                    // The top two layers of a column (top and top - 1) get soil; everything below
                    // gets stone.
                    BlockState state = y >= top - 1 ? chooseSurfaceState(random) : chooseStoneState(random, stoneA, stoneB);
                    // Blocks that canReplace rejects stay in place, and the island forms around
                    // them.
                    if (canReplace(level.getBlockState(pos))) {
                        setBlock(level, pos, state);
                    }
                }
            }
        }
        // Decoration runs after all the terrain exists, so its canReplace checks see the island's
        // own blocks.
        decorateIsland(level, random, center, rx, rz);
        return true;
    }

    /**
     * Called once per island with the same random source, the fixed-height centre and the radii
     * chosen above.
     */
    protected abstract void decorateIsland(WorldGenLevel level, RandomSource random, BlockPos center, int rx, int rz);

    /**
     * Odds: cobbled skystone 1/7, cobbled angelic stone 6/49, stoneB 12/49 and stoneA 24/49, since
     * each later roll only happens when the earlier ones miss.
     */
    private static BlockState chooseStoneState(RandomSource random, BlockState stoneA, BlockState stoneB) {
        if (random.nextInt(7) == 0) {
            return HearthOfNeroia.COBBLED_SKYSTONE.base().get().defaultBlockState();
        }
        if (random.nextInt(7) == 0) {
            return HearthOfNeroia.COBBLED_ANGELIC_STONE.base().get().defaultBlockState();
        }
        return random.nextInt(3) == 0 ? stoneB : stoneA;
    }

    /**
     * Odds: moss 1/6, dirt 5/24 and grass 15/24.
     */
    private static BlockState chooseSurfaceState(RandomSource random) {
        int roll = random.nextInt(6);
        if (roll == 0) {
            return Blocks.MOSS_BLOCK.defaultBlockState();
        }
        return random.nextInt(4) == 0 ? Blocks.DIRT.defaultBlockState() : Blocks.GRASS_BLOCK.defaultBlockState();
    }

    /**
     * Every conditional write in these features uses this check, including the subclasses' trees,
     * so overlapping leaf blobs can overwrite one another while any other block stays put.
     */
    protected static boolean canReplace(BlockState state) {
        return state.isAir()
                || state.is(Blocks.WATER)
                || state.is(BlockTags.REPLACEABLE)
                || state.is(BlockTags.LEAVES)
                || state.is(BlockTags.DIRT)
                || state.is(BlockTags.BASE_STONE_OVERWORLD);
    }

    /**
     * Fills a box from min, the corner with the smallest coordinates, to min + (size - 1, height -
     * 1, size - 1); size 3 with height 16 writes up to 144 blocks.
     */
    protected void placeLogCube(WorldGenLevel level, BlockPos min, int size, int height, BlockState log) {
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < size; x++) {
                for (int z = 0; z < size; z++) {
                    BlockPos pos = min.offset(x, y, z);
                    if (canReplace(level.getBlockState(pos))) {
                        setBlock(level, pos, log);
                    }
                }
            }
        }
    }

    /**
     * Each layer's radius shrinks by one per step beyond the middle three layers, and y*y/2
     * flattens the blob further. For radius 6 at y = 5, the layer radius is 2 and y*y/2 is 12,
     * which is more than 4 plus any roll of 0..4, so that layer stays empty.
     */
    protected void placeLeafBlob(WorldGenLevel level, RandomSource random, BlockPos center, int radius, BlockState leaves) {
        for (int y = -radius; y <= radius; y++) {
            int layerRadius = radius - Math.max(0, Math.abs(y) - 1);
            for (int x = -layerRadius; x <= layerRadius; x++) {
                for (int z = -layerRadius; z <= layerRadius; z++) {
                    // The 0..4 slack is rolled for each block, which gives the blob a ragged
                    // outline.
                    if (x * x + z * z + y * y / 2 <= layerRadius * layerRadius + random.nextInt(5)) {
                        BlockPos pos = center.offset(x, y, z);
                        if (canReplace(level.getBlockState(pos))) {
                            setBlock(level, pos, leaves);
                        }
                    }
                }
            }
        }
    }

    /**
     * The log state must carry the AXIS property, as pillar-style logs do; the returned state lies
     * along the given axis.
     */
    protected static BlockState logAlong(Direction.Axis axis, BlockState log) {
        return log.setValue(RotatedPillarBlock.AXIS, axis);
    }
}
