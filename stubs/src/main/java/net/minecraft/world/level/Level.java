// Stands in for the host class Level.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * A world of block states between a min (inclusive) and max (exclusive) height, air wherever
 * nothing is set, with one biome throughout.
 */
public class Level implements LevelReader {
    public final boolean isClientSide;
    private final int minBuildHeight;
    private final int maxBuildHeight;
    private final Holder<Biome> biome;
    private final RegistryAccess registryAccess = new RegistryAccess(Enchantments.bootstrap());
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    protected long gameTime;

    public Level(boolean isClientSide, int minBuildHeight, int maxBuildHeight, ResourceKey<Biome> biome) {
        this.isClientSide = isClientSide;
        this.minBuildHeight = minBuildHeight;
        this.maxBuildHeight = maxBuildHeight;
        this.biome = new Holder<>(biome, new Biome());
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    // False outside the build height. A new block gets its own block entity, if it has one.
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (pos.getY() < minBuildHeight || pos.getY() >= maxBuildHeight) {
            return false;
        }
        BlockState old = state.isAir() ? blocks.remove(pos) : blocks.put(pos, state);
        if (old == null || old.getBlock() != state.getBlock()) {
            blockEntities.remove(pos);
            if (state.getBlock() instanceof EntityBlock entityBlock) {
                blockEntities.put(pos, entityBlock.newBlockEntity(pos, state));
            }
        }
        return true;
    }

    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public int getMinBuildHeight() {
        return minBuildHeight;
    }

    public int getMaxBuildHeight() {
        return maxBuildHeight;
    }

    // One above the highest block of the column that the heightmap counts, or the min height.
    public int getHeight(Heightmap.Types type, int x, int z) {
        for (int y = maxBuildHeight - 1; y >= minBuildHeight; y--) {
            if (type.counts(getBlockState(new BlockPos(x, y, z)))) {
                return y + 1;
            }
        }
        return minBuildHeight;
    }

    public Holder<Biome> getBiome(BlockPos pos) {
        return biome;
    }

    public long getGameTime() {
        return gameTime;
    }

    public RegistryAccess registryAccess() {
        return registryAccess;
    }
}
