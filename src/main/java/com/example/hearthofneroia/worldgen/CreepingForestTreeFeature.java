/*
 * Generates one giant dark oak tree on the ground below the feature origin: a square trunk with a
 * solid base and porous core, horizontal branches ending in leaf balls, a crown of leaves, and on
 * some branch tips a plank platform with two huts and two wood elves. place sizes the tree, clips
 * it to the build limit, and calls placeLeaves for foliage and buildBranchVillage, which uses
 * buildHut and spawnElf.
 */
package com.example.hearthofneroia.worldgen;

import com.example.hearthofneroia.HearthOfNeroia;
import com.example.hearthofneroia.entity.WoodElfEntity;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class CreepingForestTreeFeature extends Feature<NoneFeatureConfiguration> {
    public CreepingForestTreeFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        RandomSource random = context.random();
        BlockPos origin = context.origin();
        // OCEAN_FLOOR_WG gives the top solid block during generation, ignoring water, so the tree
        // can root on a lake bed.
        int surfaceY = level.getHeight(Heightmap.Types.OCEAN_FLOOR_WG, origin.getX(), origin.getZ());
        BlockPos base = new BlockPos(origin.getX(), surfaceY, origin.getZ());

        int width = random.nextIntBetweenInclusive(4, 8);
        int height = random.nextIntBetweenInclusive(75, 200);
        // Keeps the trunk plus 12 blocks of room below the limit; with ground at 200, height 150
        // and limit 320, 362 is over, so height becomes 107.
        if (base.getY() + height + 12 >= level.getMaxBuildHeight()) {
            height = level.getMaxBuildHeight() - base.getY() - 13;
        }
        // With under 60 blocks of room nothing is placed and placement reports failure.
        if (height < 60) {
            return false;
        }

        BlockState log = Blocks.DARK_OAK_LOG.defaultBlockState();
        BlockState leaves = Blocks.DARK_OAK_LEAVES.defaultBlockState();

        // Solid base and outer walls; the trunk interior above y=10 is left with random gaps
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                for (int z = 0; z < width; z++) {
                    boolean shell = y < 10 || x == 0 || z == 0 || x == width - 1 || z == width - 1;
                    // Interior blocks above y 9 are logs only when nextFloat is above 0.18, about
                    // 82 percent of the time.
                    if (shell || random.nextFloat() > 0.18F) {
                        setBlock(level, base.offset(x, y, z), log);
                    }
                }
            }
        }

        // One branch per 18 blocks of height but at least 5; height 200 gives 11.
        int branchCount = Math.max(5, height / 18);
        for (int i = 0; i < branchCount; i++) {
            // Branches start between a third of the way up and 8 below the top.
            int branchY = random.nextIntBetweenInclusive(height / 3, height - 8);
            Direction direction = Direction.Plane.HORIZONTAL.getRandomDirection(random);
            int length = random.nextIntBetweenInclusive(10, 25);
            BlockPos start = base.offset(width / 2, branchY, width / 2);
            for (int step = 0; step < length; step++) {
                // Each branch climbs one block every 8 steps and is two blocks tall, with its log
                // axis along its direction.
                BlockPos branch = start.offset(direction.getStepX() * step, step / 8, direction.getStepZ() * step);
                setBlock(level, branch, log.setValue(RotatedPillarBlock.AXIS, direction.getAxis()));
                setBlock(level, branch.above(), log.setValue(RotatedPillarBlock.AXIS, direction.getAxis()));
            }

            // The tip lies one step past the last log; for length 16 it is 16 out and 2 up.
            BlockPos tip = start.offset(direction.getStepX() * length, length / 8, direction.getStepZ() * length);
            placeLeaves(level, random, tip, 7, leaves);
            // The first branch never carries a village; each later one has a 1 in 5 chance.
            if (i > 0 && random.nextInt(5) == 0) {
                buildBranchVillage(level, random, tip);
            }
        }

        // The crown is centred just above the trunk top, with a radius of 11.
        placeLeaves(level, random, base.offset(width / 2, height, width / 2), 11, leaves);
        return true;
    }

    private static void placeLeaves(WorldGenLevel level, RandomSource random, BlockPos center, int radius,
            BlockState leaves) {
        // Layers run from -radius/2 to radius/2 and shrink with distance from the centre; radius 7
        // gives layers -3 to 3 with radii 4 to 7.
        for (int y = -radius / 2; y <= radius / 2; y++) {
            int layerRadius = radius - Math.abs(y);
            for (int x = -layerRadius; x <= layerRadius; x++) {
                for (int z = -layerRadius; z <= layerRadius; z++) {
                    // Up to 7 extra in the squared test roughens the edge, and only replaceable
                    // blocks take leaves, so logs stay.
                    if (x * x + z * z <= layerRadius * layerRadius + random.nextInt(8)
                            && level.getBlockState(center.offset(x, y, z)).canBeReplaced()) {
                        level.setBlock(center.offset(x, y, z), leaves, 3);
                    }
                }
            }
        }
    }

    private static void buildBranchVillage(WorldGenLevel level, RandomSource random, BlockPos center) {
        for (int x = -6; x <= 6; x++) {
            for (int z = -6; z <= 6; z++) {
                // x squared plus z squared at most 42 gives a round platform about 13 blocks
                // across.
                if (x * x + z * z <= 42) {
                    level.setBlock(center.offset(x, 0, z), Blocks.DARK_OAK_PLANKS.defaultBlockState(), 3);
                }
            }
        }

        buildHut(level, center.offset(-4, 1, -3), HearthOfNeroia.TREE_HARVESTER.get().defaultBlockState());
        // The talisman hut spans x 2 to 5 and z 1 to 4 from the centre, clear of the harvester hut
        // at x -4 to -1.
        buildHut(level, center.offset(2, 1, 1), HearthOfNeroia.TALISMAN_CRAFTER.get().defaultBlockState());
        // One block out from its hut, which spans z -3..0, so the elf stands on the platform.
        spawnElf(level, center.offset(-2, 2, 1), WoodElfEntity.TREE_HARVESTER);
        // One block north of its hut's near wall.
        spawnElf(level, center.offset(2, 2, 0), WoodElfEntity.TALISMAN_CRAFTER);
    }

    /**
     * Builds a 4 by 4 plank box with floor, roof at height 4 and walls on the rim, then a work
     * station and a bed inside.
     */
    private static void buildHut(WorldGenLevel level, BlockPos origin, BlockState station) {
        for (int x = 0; x < 4; x++) {
            for (int z = 0; z < 4; z++) {
                level.setBlock(origin.offset(x, 0, z), Blocks.DARK_OAK_PLANKS.defaultBlockState(), 3);
                level.setBlock(origin.offset(x, 4, z), Blocks.DARK_OAK_PLANKS.defaultBlockState(), 3);
                for (int y = 1; y < 4; y++) {
                    if (x == 0 || z == 0 || x == 3 || z == 3) {
                        level.setBlock(origin.offset(x, y, z), Blocks.DARK_OAK_PLANKS.defaultBlockState(), 3);
                    }
                }
            }
        }
        // Station and bed go in after the walls, on the interior floor level.
        level.setBlock(origin.offset(1, 1, 1), station, 3);
        level.setBlock(origin.offset(2, 1, 2), Blocks.GREEN_BED.defaultBlockState(), 3);
        // A bed faces north by default, so its head goes one block north of the foot.
        level.setBlock(origin.offset(2, 1, 1), Blocks.GREEN_BED.defaultBlockState().setValue(BedBlock.PART, BedPart.HEAD), 3);
    }

    private static void spawnElf(WorldGenLevel level, BlockPos pos, int career) {
        // create can return null, in which case no elf is spawned.
        WoodElfEntity elf = HearthOfNeroia.WOOD_ELF.get().create(level.getLevel());
        if (elf != null) {
            // Half-block offsets centre the elf on the block.
            elf.moveTo(pos.getX() + 0.5D, pos.getY(), pos.getZ() + 0.5D, 0.0F, 0.0F);
            elf.setCareer(career);
            // Keeps the elf from despawning when players move away.
            elf.setPersistenceRequired();
            elf.finalizeSpawn(level, level.getCurrentDifficultyAt(pos), MobSpawnType.STRUCTURE, null);
            level.addFreshEntity(elf);
        }
    }
}
