/*
 * JUnit tests that drive the mod's blocks through their own methods on flat levels from TestMod,
 * booted once before all tests. Each test builds a fresh level, sets blocks around the fixed
 * position P and then checks the resulting shapes, block states or entity state. Random behaviour
 * is seeded, so every run sees the same outcome.
 */
package com.example.hearthofneroia;

import static com.example.hearthofneroia.HearthOfNeroia.*;
import static net.minecraft.core.Direction.Axis.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.hearthofneroia.block.VerticalSlabBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BlocksTest {
    @BeforeAll static void boot() throws Exception { TestMod.boot(); }

    static final BlockPos P = new BlockPos(0, 64, 0);
    static final BlockState STONE = Blocks.STONE.defaultBlockState();

    static ServerLevel floor(Block ground) {
        return TestMod.flatLevel(TestMod.PLAINS, ground.defaultBlockState(), 2);
    }

    /**
     * Formats a shape's extent on one axis in block units, with a trailing space so spans can be
     * joined: an east half gives "0.5-1.0 " on X.
     */
    static String span(VoxelShape s, Direction.Axis a) {
        return s.min(a) + "-" + s.max(a) + " ";
    }

    @Test // a vertical slab faces the placing player and fills that half
    void verticalSlab() {
        // Takes the first entry of CORTH.blocks() whose id path ends in "_vertical_slab"; the
        // second get resolves that entry to its block.
        Block slab = CORTH.blocks().stream().filter(b -> b.getId().getPath().endsWith("_vertical_slab")).findFirst().get().get();
        var p = new Player(floor(Blocks.STONE));
        // Yaw -90 faces east and yaw 180 faces north, so the two placements should give the east
        // and north halves.
        p.moveTo(0, 64, 0, -90, 0);
        var east = slab.getStateForPlacement(new BlockPlaceContext(p));
        p.moveTo(0, 64, 0, 180, 0);
        VoxelShape e = east.getShape(p.level(), P), n = slab.getStateForPlacement(new BlockPlaceContext(p)).getShape(p.level(), P);
        assertEquals("EAST 0.5-1.0 0.0-1.0 0.0-1.0 0.0-0.5 ", east.getValue(VerticalSlabBlock.FACING) + " " + span(e, X) + span(e, Z) + span(n, X) + span(n, Z));
    }

    @Test // quicksand holds a mob inside it and lets it sink, but is solid without an entity
    void quicksand() {
        var level = floor(Blocks.STONE);
        var z = EntityType.ZOMBIE.create(level);
        var sand = QUICKSAND.get().defaultBlockState();
        sand.entityInside(level, P, z);
        // |x - 0.5| < 0.5 holds only for 0 < x < 1, so the zombie must be slowed but not stopped;
        // the block sets 0.9.
        assertTrue(Math.abs(z.stuckSpeedMultiplier.x - .5) < .5 && sand.getCollisionShape(level, P, CollisionContext.of(z)).isEmpty());
        assertEquals("0.0-1.0 ", span(sand.getCollisionShape(level, P, CollisionContext.empty()), Y));
    }

    @Test // shifting sand drifts one block onto open floor; walled in or over an edge it stays
    void shiftingSand() {
        var sand = SHIFTING_SAND.get().defaultBlockState();
        for (int k = 0; k < 3; k++) {
            var level = floor(k < 2 ? Blocks.STONE : Blocks.AIR);
            // Stone under P gives the air-floor run (k = 2) support only in P's own column, so
            // every sideways target is air over air.
            level.setBlock(P.below(), STONE, 3);
            level.setBlock(P, sand, 3);
            for (Direction d : Direction.Plane.HORIZONTAL) if (k == 1) level.setBlock(P.relative(d, 1), STONE, 3);
            sand.randomTick(level, P, RandomSource.create(k));
            // Records whether P still holds sand, then one digit for each horizontal neighbour
            // holding sand.
            String moved = "" + level.getBlockState(P).is(sand.getBlock());
            for (Direction d : Direction.Plane.HORIZONTAL) moved += level.getBlockState(P.relative(d, 1)).is(sand.getBlock()) ? 1 : 0;
            // k = 0 must leave P empty with exactly one neighbour filled. Walled in (k = 1) or
            // over an edge (k = 2), the sand must stay put.
            assertTrue(k == 0 ? moved.matches("false(0*10*)") : moved.equals("true0000"), k + moved);
        }
    }

    @Test // bone meal grows living stone into nearby stone only, and needs stone around
    void livingStoneBonemeal() {
        Block living = LIVING_STONE.get();
        BlockState s = living.defaultBlockState();
        var meal = (BonemealableBlock) living;
        var level = floor(Blocks.STONE);
        level.setBlock(P, s, 3);
        level.setBlock(P.above(), Blocks.DIRT.defaultBlockState(), 3);
        level.setBlock(P.below(2), Blocks.DARK_OAK_PLANKS.defaultBlockState(), 3);
        assertTrue(meal.isValidBonemealTarget(level, P, s));
        meal.performBonemeal(level, RandomSource.create(1), P, s);
        int grown = 0;
        // Maps i from 0 to 24 onto the 5 × 5 layer under P: i = 7 gives x -1, z 0.
        for (int i = 0; i < 25; i++) grown += level.getBlockState(new BlockPos(i / 5 - 2, 63, i % 5 - 2)).is(living) ? 1 : 0;
        // Growth must have happened with seed 1, while dirt and planks inside the reach are left
        // as they were.
        assertTrue(grown > 0 && level.getBlockState(P.above()).is(Blocks.DIRT) && level.getBlockState(P.below(2)).is(Blocks.DARK_OAK_PLANKS));
        // A dirt floor puts no stone within reach, so bone meal is refused.
        assertFalse(meal.isValidBonemealTarget(floor(Blocks.DIRT), P, s));
    }
}
