package com.example.hearthofneroia.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A slab standing on its side. It fills the half of the block on the side it faces, and it faces
 * the way the placing player looks: a player looking east gets the east half, x 8 to 16.
 */
public class VerticalSlabBlock extends Block {
    public static final EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;
    // Boxes are in sixteenths, so 8 is the middle of the block.
    private static final VoxelShape NORTH_HALF = Block.box(0, 0, 0, 16, 16, 8);
    private static final VoxelShape SOUTH_HALF = Block.box(0, 0, 8, 16, 16, 16);
    private static final VoxelShape WEST_HALF = Block.box(0, 0, 0, 8, 16, 16);
    private static final VoxelShape EAST_HALF = Block.box(8, 0, 0, 16, 16, 16);

    public VerticalSlabBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        return defaultBlockState().setValue(FACING, context.getHorizontalDirection());
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return switch (state.getValue(FACING)) {
            case NORTH -> NORTH_HALF;
            case SOUTH -> SOUTH_HALF;
            case WEST -> WEST_HALF;
            default -> EAST_HALF;
        };
    }
}
