package com.example.hearthofneroia.worldgen;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Digs a small round pond into the surface, flush with the ground, and a one block wide stream
 * running out from its rim.
 */
public class TinyPondStreamFeature extends Feature<NoneFeatureConfiguration> {
    public TinyPondStreamFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        RandomSource random = context.random();
        BlockPos origin = context.origin();
        // The heightmap gives the first free block, so the surface block is the one below it and
        // the pond's water is level with the ground around it.
        int surfaceY = level.getHeight(Heightmap.Types.OCEAN_FLOOR_WG, origin.getX(), origin.getZ());
        BlockPos center = new BlockPos(origin.getX(), surfaceY - 1, origin.getZ());
        BlockState surface = level.getBlockState(center);
        // No pond where there is already water, or on a block the pond may not dig, such as
        // planks or a log. OCEAN_FLOOR_WG looks through water, so a sea or river bed shows up as
        // water just above the surface block. Checked before any block is set, so the world
        // stays untouched.
        if (surface.is(Blocks.WATER) || level.getBlockState(center.above()).is(Blocks.WATER) || !canDig(surface)) {
            return false;
        }

        BlockState water = Blocks.WATER.defaultBlockState();
        int radius = random.nextIntBetweenInclusive(2, 3);
        int depth = random.nextIntBetweenInclusive(1, 2);
        // x * x + z * z <= radius * radius gives 13 columns for radius 2 and 29 for radius 3.
        // Only the inner columns, within radius - 1, go the full depth; the outer ring stays one
        // deep. Radius 3 with depth 2 gives 13 columns two deep inside a ring of 16 one deep.
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                int distanceSq = x * x + z * z;
                if (distanceSq > radius * radius) {
                    continue;
                }
                int columnDepth = distanceSq <= (radius - 1) * (radius - 1) ? depth : 1;
                for (int d = 0; d < columnDepth; d++) {
                    BlockPos pos = center.offset(x, -d, z);
                    // Air where the ground dips is skipped, so no water is placed in the open.
                    if (canDig(level.getBlockState(pos))) {
                        setBlock(level, pos, water);
                    }
                }
            }
        }

        Direction direction = Direction.Plane.HORIZONTAL.getRandomDirection(random);
        int length = random.nextIntBetweenInclusive(5, 10);
        // The rim block in this direction is radius steps out, so with radius 3 and length 5 the
        // stream fills steps 4 to 8, at the pond's water level.
        for (int step = radius + 1; step <= radius + length; step++) {
            BlockPos pos = center.relative(direction, step);
            // The stream ends where the ground drops away (air) or rises (solid above), so it
            // never hangs in the open or tunnels under a hill.
            if (!canDig(level.getBlockState(pos)) || !level.getBlockState(pos.above()).canBeReplaced()) {
                break;
            }
            setBlock(level, pos, water);
        }
        return true;
    }

    /**
     * Only natural ground may be dug: dirt-tagged blocks (grass and dirt among them), sand,
     * gravel and base overworld stone.
     */
    private static boolean canDig(BlockState state) {
        return state.is(BlockTags.DIRT)
                || state.is(Blocks.SAND)
                || state.is(Blocks.GRAVEL)
                || state.is(BlockTags.BASE_STONE_OVERWORLD);
    }
}
