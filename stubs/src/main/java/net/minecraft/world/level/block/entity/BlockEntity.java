// Stands in for the host class BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

// Data a block keeps beyond its state, at one position.
public abstract class BlockEntity {
    protected BlockEntity(BlockPos pos, BlockState state) {
    }
}
