package com.example.hearthofneroia.worldgen;

import com.example.hearthofneroia.HearthOfNeroia;
import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;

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

/**
 * Turns the dirt and sand surface in a disc around the origin into heavy sand, with patches of
 * quicksand and loose shifting sand on top.
 */
public class ShiftingSandsSurfaceFeature extends Feature<NoneFeatureConfiguration> {
    public ShiftingSandsSurfaceFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        RandomSource random = context.random();
        BlockPos origin = context.origin();
        int radius = random.nextIntBetweenInclusive(5, 8);

        // First pass only reads the world. x * x + z * z <= radius * radius gives 81 columns for
        // radius 5 and 197 for radius 8; each column's top block is the one just below the first
        // free block of its own heightmap, so the disc follows hills.
        List<BlockPos> tops = new ArrayList<>();
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                if (x * x + z * z > radius * radius) {
                    continue;
                }
                int columnX = origin.getX() + x;
                int columnZ = origin.getZ() + z;
                BlockPos top = new BlockPos(columnX, level.getHeight(Heightmap.Types.OCEAN_FLOOR_WG, columnX, columnZ) - 1, columnZ);
                BlockState state = level.getBlockState(top);
                if (state.is(BlockTags.DIRT) || state.is(Blocks.SAND)) {
                    tops.add(top);
                }
            }
        }
        // No dirt or sand column means nothing would change; no block has been set yet.
        if (tops.isEmpty()) {
            return false;
        }

        BlockState heavySand = HearthOfNeroia.HEAVY_SAND.get().defaultBlockState();
        BlockState quicksand = HearthOfNeroia.QUICKSAND.get().defaultBlockState();
        BlockState shiftingSand = HearthOfNeroia.SHIFTING_SAND.get().defaultBlockState();
        for (BlockPos top : tops) {
            // One column in eight becomes quicksand: a full disc of radius 5 gets about 10 of 81.
            if (random.nextInt(8) == 0) {
                setBlock(level, top, quicksand);
                continue;
            }
            setBlock(level, top, heavySand);
            // One heavy-sand column in five gets a shifting sand layer, only under open air, so
            // plants and water above are kept.
            if (random.nextInt(5) == 0 && level.getBlockState(top.above()).isAir()) {
                setBlock(level, top.above(), shiftingSand);
            }
        }
        return true;
    }
}
