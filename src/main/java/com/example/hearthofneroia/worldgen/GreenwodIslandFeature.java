/*
 * Decorates an island built by LushWildlandsIslandFeature by overriding its decorateIsland hook
 * with one Greenwod tree. The tree is a log trunk 20 to 34 tall with size 2, or size 4 one time in
 * twelve, topped and flanked by three leaf blobs.
 */
package com.example.hearthofneroia.worldgen;

import com.example.hearthofneroia.HearthOfNeroia;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/** Lush Wildlands island with one towering Greenwod tree. */
public class GreenwodIslandFeature extends LushWildlandsIslandFeature {
  public GreenwodIslandFeature(Codec<NoneFeatureConfiguration> codec) { super(codec); }

  @Override
  protected void decorateIsland(WorldGenLevel level, RandomSource random, BlockPos center, int rx, int rz) {
    BlockState log = HearthOfNeroia.GREENWOD_LOG.get().defaultBlockState();
    BlockState leaves = HearthOfNeroia.GREENWOD_LEAVES.get().defaultBlockState();
    int radius = random.nextInt(12) == 0 ? 4 : 2;
    int height = random.nextIntBetweenInclusive(20, 34);
    // Backing off by half the size centres the trunk on the island centre, starting 3 blocks above
    // it. With size 4, bottom is at (-2, 3, -2), and adding radius / 2 back puts the top blob
    // directly over the centre.
    BlockPos bottom = center.offset(-(radius / 2), 3, -(radius / 2));
    placeLogCube(level, bottom, radius, height, log);
    // Canopy: one large blob on top of the trunk and two smaller ones offset below it.
    placeLeafBlob(level, random, bottom.offset(radius / 2, height, radius / 2), radius == 4 ? 9 : 7, leaves);
    // The side blobs sit 5 and 6 below the trunk top, offset (+4, -3) and (-4, +3) in x and z from
    // the trunk line.
    placeLeafBlob(level, random, bottom.offset(radius / 2 + 4, height - 5, radius / 2 - 3), 5, leaves);
    placeLeafBlob(level, random, bottom.offset(radius / 2 - 4, height - 6, radius / 2 + 3), 5, leaves);
  }
}
