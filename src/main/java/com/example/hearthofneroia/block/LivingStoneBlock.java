package com.example.hearthofneroia.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Stone that grows the way moss does, through bone meal: it spreads into the stone around it.
 */
public class LivingStoneBlock extends Block implements BonemealableBlock {
    // Stone within two blocks on each axis counts, a 5 × 5 × 5 cube around this block.
    private static final int REACH = 2;

    public LivingStoneBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    // Bone meal only works where there is stone to grow into.
    @Override
    public boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state) {
        return !stoneAround(level, pos).isEmpty();
    }

    @Override
    public boolean isBonemealSuccess(Level level, RandomSource random, BlockPos pos, BlockState state) {
        return true;
    }

    /**
     * Each stone block around turns into living stone with a chance of one in three, so a floor of
     * 25 stone under the block gains about 8.
     */
    @Override
    public void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        for (BlockPos stone : stoneAround(level, pos)) {
            if (random.nextInt(3) == 0) {
                level.setBlock(stone, defaultBlockState(), 3);
            }
        }
    }

    // Overworld stone, cobblestone and mossy cobblestone; nothing else is grown into.
    private static List<BlockPos> stoneAround(LevelReader level, BlockPos pos) {
        List<BlockPos> stone = new ArrayList<>();
        for (int x = -REACH; x <= REACH; x++) {
            for (int y = -REACH; y <= REACH; y++) {
                for (int z = -REACH; z <= REACH; z++) {
                    BlockState state = level.getBlockState(pos.offset(x, y, z));
                    if (state.is(BlockTags.BASE_STONE_OVERWORLD) || state.is(Blocks.COBBLESTONE) || state.is(Blocks.MOSSY_COBBLESTONE)) {
                        stone.add(pos.offset(x, y, z));
                    }
                }
            }
        }
        return stone;
    }
}
