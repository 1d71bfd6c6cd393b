package com.example.hearthofneroia;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.ModLoader;

/**
 * Boots the mod through the loader, once for every test, and makes worlds to play the host in.
 */
public final class TestMod {
    public static final ResourceKey<Biome> PLAINS = ResourceKey.create(Registries.BIOME,
            ResourceLocation.withDefaultNamespace("plains"));
    private static boolean booted;

    private TestMod() {
    }

    public static synchronized void boot() throws Exception {
        if (!booted) {
            ModLoader.load("Tester");
            booted = true;
        }
    }

    // An empty world from y -64 up to 576, in one biome.
    public static ServerLevel level(ResourceKey<Biome> biome) {
        return new ServerLevel(-64, 576, biome);
    }

    // That world with a floor of the given state at y 63, x and z from -radius to radius.
    public static ServerLevel flatLevel(ResourceKey<Biome> biome, BlockState ground, int radius) {
        ServerLevel level = level(biome);
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                level.setBlock(new BlockPos(x, 63, z), ground, 3);
            }
        }
        return level;
    }
}
