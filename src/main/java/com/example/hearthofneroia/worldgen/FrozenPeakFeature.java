/*
 * Raises a rough cone of stone, ice and snow from the terrain at the origin column up to a random
 * top between 448 and 500, or to 512 for one accepted attempt in five. place() first rejects
 * attempts at random, then sets a base radius from the height and fills each layer with a jittered
 * disc that narrows toward the top. choosePeakState picks each block's material, and canReplace
 * limits the fill to air, water, leaves, soil, overworld stone, gravel, ice and snow.
 */
package com.example.hearthofneroia.worldgen;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/** Builds occasional tall frozen peaks that can reach the world height limit. */
public class FrozenPeakFeature extends Feature<NoneFeatureConfiguration> {
  /**
   * This is the top of the ultra-rare peaks; origins whose terrain is within 8 blocks of it are
   * skipped.
   */
  private static final int MAX_TERRAIN_HEIGHT = 512;

  public FrozenPeakFeature(Codec<NoneFeatureConfiguration> codec) {
    super(codec);
  }

  @Override
  public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
    RandomSource random = context.random();
    // Skips most placement attempts.
    if (random.nextInt(5) != 0 && random.nextInt(3) != 0) return false;

    WorldGenLevel level = context.level();
    BlockPos origin = context.origin();
    int baseY = level.getHeight(Heightmap.Types.OCEAN_FLOOR_WG, origin.getX(), origin.getZ());
    if (baseY >= MAX_TERRAIN_HEIGHT - 8) return false;

    boolean ultraRare = random.nextInt(5) == 0;
    int topY = ultraRare ? MAX_TERRAIN_HEIGHT : random.nextIntBetweenInclusive(448, 500);
    // When the terrain is above the chosen top, height is negative, so the loop below places
    // nothing and place still returns true.
    int height = topY - baseY;
    // One seventh of the height, clamped to 10..16: base 300, top 448 → 148 / 7 = 21 → 16. At 16
    // the peak stays within the neighbouring chunks that generation may write to, wherever the
    // origin lies in its chunk.
    int baseRadius = Math.max(10, Math.min(16, height / 7));

    for (int y = baseY; y <= topY; y++) {
      // max(1, height) keeps the division defined when height is 0; in that case the loop runs a
      // single layer at progress 0.
      float progress = (float)(y - baseY) / Math.max(1, height);
      // Shrinks linearly to 1 at the top: base radius 16 gives 8 at half height.
      int radius = Math.max(1, Math.round(baseRadius * (1.0F - progress)));
      for (int x = -radius; x <= radius; x++) {
        for (int z = -radius; z <= radius; z++) {
          // A fresh jitter for each column and layer shifts the squared edge by -2..3, which makes
          // the outline ragged. At radius 1, a jitter of -2 gives a threshold of -1, which skips
          // even the centre.
          int jitter = random.nextIntBetweenInclusive(-2, 3);
          if (x * x + z * z > radius * radius + jitter) continue;
          BlockPos pos = new BlockPos(origin.getX() + x, y, origin.getZ() + z);
          BlockState current = level.getBlockState(pos);
          if (!canReplace(current)) continue;
          setBlock(level, pos, choosePeakState(random, y, topY, progress));
        }
      }
    }
    return true;
  }

  private static BlockState choosePeakState(RandomSource random, int y, int topY, float progress) {
    // The checks run in order. The top seven layers are snow, with one block in four ice. Above
    // three quarters of the height, one block in five is ice. Otherwise one in nine is gravel, and
    // the rest split 1:1:1:7 among granite, diorite, andesite and stone.
    if (y >= topY - 6) return random.nextInt(4) == 0 ? Blocks.ICE.defaultBlockState() : Blocks.SNOW_BLOCK.defaultBlockState();
    if (progress > 0.75F && random.nextInt(5) == 0) return Blocks.ICE.defaultBlockState();
    if (random.nextInt(9) == 0) return Blocks.GRAVEL.defaultBlockState();
    int pick = random.nextInt(10);
    if (pick == 0) return Blocks.GRANITE.defaultBlockState();
    if (pick == 1) return Blocks.DIORITE.defaultBlockState();
    if (pick == 2) return Blocks.ANDESITE.defaultBlockState();
    return Blocks.STONE.defaultBlockState();
  }

  /**
   * Any other block stays where it is, so the peak forms around it.
   */
  private static boolean canReplace(BlockState state) {
    return state.isAir()
            || state.is(BlockTags.REPLACEABLE)
            || state.is(BlockTags.LEAVES)
            || state.is(Blocks.WATER)
            || state.is(BlockTags.DIRT)
            || state.is(BlockTags.BASE_STONE_OVERWORLD)
            || state.is(Blocks.GRAVEL)
            || state.is(Blocks.ICE)
            || state.is(Blocks.SNOW_BLOCK);
  }
}
