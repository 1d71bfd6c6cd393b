/*
 * Decorates the shared floating island: it scatters blackstone over the inner part, then stands a
 * 2- or 3-wide log trunk on the centre and crowns it with two stacked leaf blobs. All of these
 * writes go through the base class's canReplace-checked paths.
 */
package com.example.hearthofneroia.worldgen;

import com.example.hearthofneroia.HearthOfNeroia;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class MidnightObsidianIslandFeature extends LushWildlandsIslandFeature {
    public MidnightObsidianIslandFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    protected void decorateIsland(WorldGenLevel level, RandomSource random, BlockPos center, int rx, int rz) {
        // Half of either radius 14 or 15 is 7, so the scatter covers a 15 by 15 square at y 2, and
        // each column has a 1 in 4 chance.
        for (int x = -rx / 2; x <= rx / 2; x++) {
            for (int z = -rz / 2; z <= rz / 2; z++) {
                if (random.nextInt(4) == 0 && canReplace(level.getBlockState(center.offset(x, 2, z)))) {
                    setBlock(level, center.offset(x, 2, z), Blocks.BLACKSTONE.defaultBlockState());
                }
            }
        }
        BlockState log = HearthOfNeroia.MIDNIGHT_OBSIDIAN_OAK_LOG.get().defaultBlockState();
        BlockState leaves = HearthOfNeroia.MIDNIGHT_OBSIDIAN_OAK_LEAVES.get().defaultBlockState();
        int trunkSize = random.nextBoolean() ? 2 : 3;
        int height = random.nextIntBetweenInclusive(16, 26);
        // The offset -trunkSize/2 is -1 for both sizes, so a 2-wide trunk covers -1..0 and a
        // 3-wide one -1..1. Starting at y 3 puts the trunk just above the highest possible surface
        // at y 2.
        BlockPos trunkMin = center.offset(-trunkSize / 2, 3, -trunkSize / 2);
        placeLogCube(level, trunkMin, trunkSize, height, log);
        // The radius-6 blob sits one block above the trunk's last layer, and the wider radius-8
        // blob four blocks lower wraps the upper trunk.
        placeLeafBlob(level, random, trunkMin.offset(trunkSize / 2, height, trunkSize / 2), 6, leaves);
        placeLeafBlob(level, random, trunkMin.offset(trunkSize / 2, height - 4, trunkSize / 2), 8, leaves);
    }
}
