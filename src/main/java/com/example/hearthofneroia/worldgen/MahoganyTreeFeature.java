package com.example.hearthofneroia.worldgen;

import com.example.hearthofneroia.HearthOfNeroia;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Grows a mahogany: a tall single trunk under a broad, flat canopy whose rim droops by a block.
 */
public class MahoganyTreeFeature extends Feature<NoneFeatureConfiguration> {
    public MahoganyTreeFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        RandomSource random = context.random();
        BlockPos origin = context.origin();
        // OCEAN_FLOOR_WG gives the first free block above the ground, so the trunk starts there.
        int surfaceY = level.getHeight(Heightmap.Types.OCEAN_FLOOR_WG, origin.getX(), origin.getZ());
        BlockPos base = new BlockPos(origin.getX(), surfaceY, origin.getZ());

        int height = random.nextIntBetweenInclusive(8, 14);
        int canopyRadius = random.nextIntBetweenInclusive(4, 5);
        // The canopy's cap layer sits on the top log at height - 1, so the highest leaf is at
        // base + height. With base 306 and height 14 that is 320, past the last buildable layer
        // (319) of a world with max build height 320.
        // Checked before any block is set, so a false return leaves the world untouched.
        if (base.getY() + height >= level.getMaxBuildHeight()) {
            return false;
        }

        BlockState log = HearthOfNeroia.MAHOGANY_LOG.get().defaultBlockState();
        BlockState leaves = HearthOfNeroia.MAHOGANY_LEAVES.get().defaultBlockState();
        for (int y = 0; y < height; y++) {
            BlockPos pos = base.offset(0, y, 0);
            // Logs go into replaceable blocks and leaves only, never into ground or stone.
            BlockState current = level.getBlockState(pos);
            if (current.canBeReplaced() || current.is(BlockTags.LEAVES)) {
                setBlock(level, pos, log);
            }
        }

        BlockPos top = base.offset(0, height - 1, 0);
        // The wide layer surrounds the top log; the cap above it is 2 narrower, so radius 5 gives
        // a 5 layer under a 3 layer.
        placeLeafLayer(level, random, top, canopyRadius, true, leaves);
        placeLeafLayer(level, random, top.above(), canopyRadius - 2, false, leaves);
        return true;
    }

    /**
     * A flat disc of leaves. Up to 2 of random slack roughens the edge: radius 4 covers the 49
     * columns with x * x + z * z <= 16 plus a few at 17 or 18. With droop set, one in three rim
     * columns (those beyond radius - 1) also gets a leaf one block lower. Leaves go only where
     * the block can be replaced, so the trunk stays.
     */
    private void placeLeafLayer(WorldGenLevel level, RandomSource random, BlockPos center, int radius,
            boolean droop, BlockState leaves) {
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                int distanceSq = x * x + z * z;
                if (distanceSq > radius * radius + random.nextInt(3)) {
                    continue;
                }
                BlockPos pos = center.offset(x, 0, z);
                if (level.getBlockState(pos).canBeReplaced()) {
                    setBlock(level, pos, leaves);
                }
                if (droop && distanceSq > (radius - 1) * (radius - 1) && random.nextInt(3) == 0
                        && level.getBlockState(pos.below()).canBeReplaced()) {
                    setBlock(level, pos.below(), leaves);
                }
            }
        }
    }
}
