package com.example.hearthofneroia.worldgen;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Grows a large oak: a 2 by 2 trunk, a few horizontal branches and leaf clumps at the crown and
 * at the end of each branch.
 */
public class LargeOakTreeFeature extends Feature<NoneFeatureConfiguration> {
    private static final int CROWN_RADIUS = 3;
    private static final int BRANCH_RADIUS = 2;

    public LargeOakTreeFeature(Codec<NoneFeatureConfiguration> codec) {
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

        int height = random.nextIntBetweenInclusive(10, 16);
        // The crown clump is centred on the top log at height - 1 and reaches CROWN_RADIUS - 1
        // above it. With base 303 and height 16 the highest leaf would be at 303 + 15 + 2 = 320,
        // past the last buildable layer (319) of a world with max build height 320.
        // Checked before any block is set, so a false return leaves the world untouched.
        int topLeafY = base.getY() + height - 1 + (CROWN_RADIUS - 1);
        if (topLeafY >= level.getMaxBuildHeight()) {
            return false;
        }

        BlockState log = Blocks.OAK_LOG.defaultBlockState();
        BlockState leaves = Blocks.OAK_LEAVES.defaultBlockState();

        // The trunk fills x and z 0..1, so the origin column is its north-west corner.
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < 2; x++) {
                for (int z = 0; z < 2; z++) {
                    placeLog(level, base.offset(x, y, z), log);
                }
            }
        }

        // 2 to 4 branches between half height and 4 below the top: height 10 gives y 5 or 6,
        // height 16 gives 8 to 12, so branch clumps always stay below the crown.
        int branchCount = random.nextIntBetweenInclusive(2, 4);
        for (int i = 0; i < branchCount; i++) {
            Direction direction = Direction.Plane.HORIZONTAL.getRandomDirection(random);
            int branchY = random.nextIntBetweenInclusive(height / 2, height - 4);
            int length = random.nextIntBetweenInclusive(3, 5);
            // Starts from the trunk column on the branch's side: an east branch from x = 1, a
            // west branch from x = 0, so step 1 is the first block outside the trunk.
            BlockPos start = base.offset(direction.getStepX() > 0 ? 1 : 0, branchY, direction.getStepZ() > 0 ? 1 : 0);
            BlockState branchLog = log.setValue(RotatedPillarBlock.AXIS, direction.getAxis());
            for (int step = 1; step <= length; step++) {
                placeLog(level, start.relative(direction, step), branchLog);
            }
            placeLeafClump(level, random, start.relative(direction, length), BRANCH_RADIUS, leaves);
        }

        placeLeafClump(level, random, base.offset(0, height - 1, 0), CROWN_RADIUS, leaves);
        return true;
    }

    /**
     * Logs go into replaceable blocks and leaves, so a branch can run through another clump but
     * never through ground or stone.
     */
    private void placeLog(WorldGenLevel level, BlockPos pos, BlockState log) {
        BlockState current = level.getBlockState(pos);
        if (current.canBeReplaced() || current.is(BlockTags.LEAVES)) {
            setBlock(level, pos, log);
        }
    }

    /**
     * Layers run from one below the center to radius - 1 above it and shrink above the center:
     * radius 3 gives layers of 3, 3, 2 and 1. Up to 1 of random slack roughens the edge. Leaves
     * go only where the block can be replaced, so logs and ground stay.
     */
    private void placeLeafClump(WorldGenLevel level, RandomSource random, BlockPos center, int radius, BlockState leaves) {
        for (int y = -1; y < radius; y++) {
            int layerRadius = radius - Math.max(0, y);
            for (int x = -layerRadius; x <= layerRadius; x++) {
                for (int z = -layerRadius; z <= layerRadius; z++) {
                    BlockPos pos = center.offset(x, y, z);
                    if (x * x + z * z <= layerRadius * layerRadius + random.nextInt(2)
                            && level.getBlockState(pos).canBeReplaced()) {
                        setBlock(level, pos, leaves);
                    }
                }
            }
        }
    }
}
