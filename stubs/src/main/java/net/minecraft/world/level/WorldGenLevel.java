// Stands in for the host class WorldGenLevel.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * The world as features see it while they generate.
 */
public interface WorldGenLevel extends LevelReader {
    /**
     * Declares only these calls; the game's interface inherits many more, getSeed among them, from
     * ServerLevelAccessor.
     */
    int getHeight(Heightmap.Types type, int x, int z);

    boolean setBlock(BlockPos pos, BlockState state, int flags);

    BlockEntity getBlockEntity(BlockPos pos);

    int getMinBuildHeight();

    int getMaxBuildHeight();

    ServerLevel getLevel();

    DifficultyInstance getCurrentDifficultyAt(BlockPos pos);

    boolean addFreshEntity(Entity entity);
}
