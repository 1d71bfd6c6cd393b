package com.example.hearthofneroia.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.EntityCollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Sand that swallows: entities sink into it, since it has no collision shape for them, and are
 * held while inside the way powder snow holds them.
 */
public class QuicksandBlock extends Block {
    public QuicksandBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
        // Powder snow's hold: sideways movement is scaled to 0.9 and vertical to 1.5, so a mob
        // walking 0.2 blocks a tick moves 0.18 while it sinks.
        entity.makeStuckInBlock(state, new Vec3(0.9F, 1.5D, 0.9F));
    }

    @Override
    protected VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Only a shape asked for without an entity, such as a falling block's check, is solid.
        if (context instanceof EntityCollisionContext entityContext && entityContext.getEntity() != null) {
            return Shapes.empty();
        }
        return Shapes.block();
    }
}
