// Stands in for the host class EntityBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

// A block that keeps a block entity, made when the block is set.
public interface EntityBlock {
    BlockEntity newBlockEntity(BlockPos pos, BlockState state);
}
