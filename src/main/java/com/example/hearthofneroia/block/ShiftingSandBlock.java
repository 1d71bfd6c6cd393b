package com.example.hearthofneroia.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Sand that drifts. The game calls its random tick because its properties ask for random ticks.
 */
public class ShiftingSandBlock extends Block {
    public ShiftingSandBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Moves one block in a random horizontal direction when that spot is air with something under
     * it, and leaves air behind; walled in or over an edge, it stays put.
     */
    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        BlockPos target = pos.relative(Direction.Plane.HORIZONTAL.getRandomDirection(random), 1);
        if (level.getBlockState(target).isAir() && !level.getBlockState(target.below()).isAir()) {
            level.setBlock(target, state, 3);
            level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
        }
    }
}
