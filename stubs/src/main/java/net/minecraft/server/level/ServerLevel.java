// Stands in for the host class ServerLevel.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

/**
 * The server's world, which is also what features generate into, with the entities in it.
 */
public class ServerLevel extends Level implements WorldGenLevel {
    private final List<Entity> entities = new ArrayList<>();

    public ServerLevel(int minBuildHeight, int maxBuildHeight, ResourceKey<Biome> biome) {
        super(false, minBuildHeight, maxBuildHeight, biome);
    }

    @Override
    public ServerLevel getLevel() {
        return this;
    }

    @Override
    public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) {
        return new DifficultyInstance();
    }

    // Keeps the entity and tells the mods it joined, as the game does.
    @Override
    public boolean addFreshEntity(Entity entity) {
        entities.add(entity);
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this));
        return true;
    }

    public Iterable<Entity> getAllEntities() {
        return List.copyOf(entities);
    }

    // One game tick: time moves on, then each entity counts the tick and ticks.
    public void tick() {
        gameTime++;
        for (Entity entity : List.copyOf(entities)) {
            entity.tickCount++;
            entity.tick();
        }
    }
}
