package com.example.hearthofneroia;

import static com.example.hearthofneroia.HearthOfNeroia.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.hearthofneroia.entity.WoodElfEntity;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FeaturesTest {
    @BeforeAll static void boot() throws Exception { TestMod.boot(); }

    static boolean place(RegistryObject<Feature<NoneFeatureConfiguration>> f, ServerLevel l, long seed) {
        return f.get().place(new FeaturePlaceContext<>(l, RandomSource.create(seed), new BlockPos(0, 64, 0)));
    }

    static ServerLevel grass() { return TestMod.flatLevel(TestMod.PLAINS, Blocks.GRASS_BLOCK.defaultBlockState(), 24); }

    static void each(int r, int y0, int y1, Consumer<BlockPos> c) {
        for (int x = -r; x <= r; x++) for (int z = -r; z <= r; z++) for (int y = y0; y <= y1; y++) c.accept(new BlockPos(x, y, z));
    }

    static int count(ServerLevel l, int r, int y0, int y1, Predicate<BlockState> p) {
        int[] n = {0};
        each(r, y0, y1, q -> n[0] += p.test(l.getBlockState(q)) ? 1 : 0);
        return n[0];
    }

    // Loot tables of the chests and entity types of the spawners in the box.
    static Set<Object> contents(ServerLevel l, int r, int y0, int y1) {
        Set<Object> found = new HashSet<>();
        each(r, y0, y1, p -> {
            if (l.getBlockEntity(p) instanceof ChestBlockEntity c) found.add(c.getLootTable().location().toString());
            if (l.getBlockEntity(p) instanceof SpawnerBlockEntity s) found.add(s.getEntityType());
        });
        return found;
    }

    // Nothing built lies over 16 out, so from any spot in its chunk a feature stays within the
    // neighbouring chunks that generation may write to.
    static void within16(ServerLevel l, int r, int y0, int y1) {
        Predicate<BlockState> built = s -> !s.isAir() && !s.is(Blocks.WATER);
        assertEquals(count(l, 16, y0, y1, built), count(l, r, y0, y1, built));
    }

    // Sand floor at 63 under water from 64 up to top.
    static ServerLevel sea(int top) {
        ServerLevel l = TestMod.flatLevel(TestMod.PLAINS, Blocks.SAND.defaultBlockState(), 24);
        each(24, 64, top, p -> l.setBlock(p, Blocks.WATER.defaultBlockState(), 3));
        return l;
    }

    @Test // Frozen peak: passing rolls build rock up to a snow/ice top at 448+; failing rolls place nothing.
    void frozenPeak() {
        ServerLevel l = grass();
        assertTrue(place(FROZEN_PEAK, l, 2));
        int top = l.getHeight(Heightmap.Types.WORLD_SURFACE_WG, 0, 0) - 1;
        assertTrue(top >= 448, "top " + top);
        BlockState peak = l.getBlockState(new BlockPos(0, top, 0));
        assertTrue(peak.is(Blocks.SNOW_BLOCK) || peak.is(Blocks.ICE));
        assertTrue(Stream.of(Blocks.STONE, Blocks.GRANITE, Blocks.DIORITE, Blocks.ANDESITE, Blocks.GRAVEL)
                .anyMatch(l.getBlockState(new BlockPos(0, 64, 0))::is));
        assertEquals(0, count(l, 30, 64, 441, s -> s.is(Blocks.SNOW_BLOCK)));
        within16(l, 34, 64, 512);
        ServerLevel none = grass();
        assertFalse(place(FROZEN_PEAK, none, 3));
        assertEquals(0, count(none, 3, 64, 520, s -> !s.isAir()));
    }

    static ServerLevel island(RegistryObject<Feature<NoneFeatureConfiguration>> f, RegistryObject<Block> log) {
        ServerLevel l = grass();
        assertTrue(place(f, l, 1));
        BlockState core = l.getBlockState(new BlockPos(0, 381, 0));
        assertTrue(Stream.of(ANGELIC_STONE, SKYSTONE, COBBLED_ANGELIC_STONE, COBBLED_SKYSTONE).anyMatch(s -> core.is(s.base().get())));
        assertTrue(count(l, 2, 387, 400, s -> s.is(log.get())) > 0);
        within16(l, 28, 360, 400);
        return l;
    }

    @Test // Islands: stone slab at y 384 with its tree above; the sky mangrove has a water-over-clay pond.
    void islands() {
        island(GREENWOD_ISLAND, GREENWOD_LOG);
        island(MIDNIGHT_OBSIDIAN_ISLAND, MIDNIGHT_OBSIDIAN_OAK_LOG);
        ServerLevel l = island(SKY_MANGROVE_ISLAND, SKY_MANGROVE_LOG);
        assertTrue(l.getBlockState(new BlockPos(0, 386, 4)).is(Blocks.WATER));
        assertTrue(l.getBlockState(new BlockPos(0, 385, 4)).is(Blocks.CLAY));
    }

    @Test // Sunken flagship: declines water 11 deep untouched; at 12 deep builds hull, loot chests, drowned spawners.
    void sunkenFlagship() {
        ServerLevel shallow = sea(74);
        assertFalse(place(SUNKEN_FLAGSHIP, shallow, 1));
        assertEquals(0, count(shallow, 24, 64, 90, s -> !s.isAir() && !s.is(Blocks.WATER)));
        ServerLevel l = sea(75);
        assertTrue(place(SUNKEN_FLAGSHIP, l, 2));
        assertTrue(count(l, 22, 64, 71, s -> s.is(Blocks.DARK_OAK_PLANKS)) > 100);
        assertTrue(l.getBlockState(new BlockPos(0, 64, 0)).is(Blocks.DARK_OAK_PLANKS)); // the hull rests on the sea floor
        assertEquals(Set.of("minecraft:chests/shipwreck_treasure", "minecraft:chests/shipwreck_supply", EntityType.DROWNED),
                contents(l, 22, 64, 70));
        within16(l, 24, 64, 90);
    }

    @Test // Creeping forest tree: declines under a low build limit; else a dark oak trunk and a village of two elves.
    void creepingForestTree() {
        ServerLevel low = new ServerLevel(-64, 136, TestMod.PLAINS);
        low.setBlock(new BlockPos(0, 63, 0), Blocks.GRASS_BLOCK.defaultBlockState(), 3);
        assertFalse(place(CREEPING_FOREST_TREE, low, 3));
        assertEquals(0, count(low, 30, 64, 135, s -> !s.isAir()));
        ServerLevel l = grass();
        assertTrue(place(CREEPING_FOREST_TREE, l, 3));
        assertEquals(10, count(l, 0, 64, 73, s -> s.is(Blocks.DARK_OAK_LOG)));
        List<Integer> careers = new ArrayList<>();
        for (Entity e : l.getAllEntities()) careers.add(((WoodElfEntity) e).getCareer());
        assertEquals(List.of(WoodElfEntity.TREE_HARVESTER, WoodElfEntity.TALISMAN_CRAFTER), careers);
        for (Entity e : l.getAllEntities()) assertFalse(l.getBlockState(e.blockPosition()).is(Blocks.DARK_OAK_PLANKS)); // not in a hut wall
        assertEquals(4, count(l, 40, 64, 330, s -> s.is(Blocks.GREEN_BED))); // each hut bed has foot and head
    }

    @Test // Forest temple: rooms, all five loot tables, zombie/skeleton spawners, the north doorway, an open
          // stair shaft, tunnels into their rooms, the south room at slice 40 left by the throne room, whole beds.
    void forestTemple() {
        ServerLevel l = grass();
        assertTrue(place(FOREST_TEMPLE, l, 1));
        assertTrue(l.getBlockState(new BlockPos(-24, 35, -26)).is(Blocks.ENCHANTING_TABLE));
        assertTrue(l.getBlockState(new BlockPos(0, 25, 51)).is(Blocks.GOLD_BLOCK));
        Set<Object> expected = new HashSet<>(List.of(EntityType.ZOMBIE, EntityType.SKELETON));
        for (String room : List.of("tier_one", "blacksmith", "barracks", "enchanter", "throne"))
            expected.add("hearthofneroia:chests/forest_temple_" + room);
        assertEquals(expected, contents(l, 70, 20, 50));
        for (int dx = -2; dx <= 2; dx++) for (int dy = 1; dy <= 3; dy++) for (int dz = -14; dz <= -12; dz++)
            assertTrue(l.getBlockState(new BlockPos(dx, 64 + dy, dz)).isAir());
        assertFalse(l.getBlockState(new BlockPos(3, 65, -14)).isAir());
        // Steps at y 64 down to 41 (the tunnels at 36..40 take the rest), with the shaft beside them open.
        assertEquals(96, count(l, 3, 41, 64, s -> s.is(Blocks.STONE_BRICK_STAIRS)));
        assertTrue(l.getBlockState(new BlockPos(1, 50, -3)).isAir());
        assertTrue(l.getBlockState(new BlockPos(0, 37, -12)).isAir()); // the near wall of the room at slice 20
        assertTrue(l.getBlockState(new BlockPos(0, 37, 40)).is(Blocks.SPAWNER));
        assertEquals(BedPart.HEAD, l.getBlockState(new BlockPos(16, 37, -32)).getValue(BedBlock.PART));
    }
}
