/*
 * Digs a round pond into the shared island and plants one large tree in its middle, with a root
 * block, four sloping root spokes and three leaf blobs. The pond's water and clay are written
 * without canReplace, so they overwrite the island's blocks. Roots, trunk and leaves are then
 * placed in that order through the base class helpers, so each later part only fills positions the
 * earlier parts left replaceable.
 */
package com.example.hearthofneroia.worldgen;

import com.example.hearthofneroia.HearthOfNeroia;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class SkyMangroveIslandFeature extends LushWildlandsIslandFeature {
    public SkyMangroveIslandFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    protected void decorateIsland(WorldGenLevel level, RandomSource random, BlockPos center, int rx, int rz) {
        // rx and rz are 14..15, so min/3 is 4..5 and pondRadius is 5.
        int pondRadius = Math.max(5, Math.min(rx, rz) / 3);
        for (int x = -pondRadius; x <= pondRadius; x++) {
            for (int z = -pondRadius; z <= pondRadius; z++) {
                // The 0..3 roll for each column lets cells just outside radius 5 join: (4, 3) at
                // 25 is always in, while (5, 1) at 26 needs a roll of 1 or more.
                if (x * x + z * z <= pondRadius * pondRadius + random.nextInt(4)) {
                    setBlock(level, center.offset(x, 2, z), Blocks.WATER.defaultBlockState());
                    setBlock(level, center.offset(x, 1, z), Blocks.CLAY.defaultBlockState());
                }
            }
        }

        // The trunk starts at y 3, above the pond's water at y 2.
        BlockPos trunkMin = center.offset(-1, 3, -1);
        BlockState log = HearthOfNeroia.SKY_MANGROVE_LOG.get().defaultBlockState();
        BlockState roots = HearthOfNeroia.SKY_MANGROVE_ROOTS.get().defaultBlockState();
        BlockState leaves = HearthOfNeroia.SKY_MANGROVE_LEAVES.get().defaultBlockState();
        int rootSize = random.nextBoolean() ? 3 : 4;
        int trunkSize = random.nextBoolean() ? 2 : 3;
        int height = random.nextIntBetweenInclusive(18, 28);
        // -(rootSize - trunkSize) / 2 truncates towards zero, so only root size 4 with trunk size
        // 2 shifts the root block by -1. The root block starts at centre y 0 and is 6 tall,
        // reaching up through the pond. Because it is placed first, the trunk's overlapping blocks
        // go in only if the root state counts as replaceable.
        placeLogCube(level, trunkMin.offset(-(rootSize - trunkSize) / 2, -3, -(rootSize - trunkSize) / 2), rootSize, 6, roots);
        placeLogCube(level, trunkMin, trunkSize, height, log);
        // Roots spread outwards in each horizontal direction, rising slowly
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            // Each spoke runs rootSize + 4 blocks out from the trunkMin corner, starting two below
            // trunkMin and rising one every three steps. With rootSize 4, its y offsets are -2,
            // -2, -2, -1, -1, -1, 0, 0.
            for (int i = 0; i < rootSize + 4; i++) {
                BlockPos pos = trunkMin.offset(dir.getStepX() * i, -2 + i / 3, dir.getStepZ() * i);
                if (canReplace(level.getBlockState(pos))) {
                    setBlock(level, pos, logAlong(dir.getAxis(), roots));
                }
            }
        }
        placeLeafBlob(level, random, trunkMin.offset(trunkSize / 2, height, trunkSize / 2), 8, leaves);
        // The two side blobs sit 5 blocks either side in x and a few layers below the crown.
        placeLeafBlob(level, random, trunkMin.offset(trunkSize / 2 + 5, height - 3, trunkSize / 2), 5, leaves);
        placeLeafBlob(level, random, trunkMin.offset(trunkSize / 2 - 5, height - 4, trunkSize / 2), 5, leaves);
    }
}
