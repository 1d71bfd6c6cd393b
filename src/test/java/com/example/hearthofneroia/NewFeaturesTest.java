/*
 * Checks the large oak, mahogany, tiny pond and shifting sands features using FeaturesTest's
 * static helpers place, each and count. Each feature is placed at (0, 64, 0) on a grass floor at y
 * 63, for each of three seeds, and then measured by counting blocks in boxes around the origin. A
 * second setup in each test makes placement return false: a low build limit, water on top, or a
 * stone floor. The test then checks that the world is unchanged.
 */
package com.example.hearthofneroia;

import static com.example.hearthofneroia.FeaturesTest.*;
import static com.example.hearthofneroia.HearthOfNeroia.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RotatedPillarBlock;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NewFeaturesTest {
    @BeforeAll static void boot() throws Exception { TestMod.boot(); }

    /**
     * Every positive case is repeated for each seed, so the height and size ranges must hold for
     * all three rolls.
     */
    static final long[] SEEDS = {1, 2, 3};
    // Its first roll gives the shortest trunk.
    static final long SHORT = 9;

    // Grass floor at 63 in a world built up to max (exclusive).
    static ServerLevel ground(int max) {
        // The level's lower bound is -64 and its upper bound is max. The tests use max to set a
        // low build limit.
        ServerLevel l = new ServerLevel(-64, max, TestMod.PLAINS);
        // Radius 14 gives a 29 by 29 grass floor, which is the 841 blocks that tinyPond counts
        // when placement is declined.
        each(14, 63, 63, p -> l.setBlock(p, Blocks.GRASS_BLOCK.defaultBlockState(), 3));
        return l;
    }

    static int trunk(ServerLevel l, Block log) {
        int h = 0;
        while (l.getBlockState(new BlockPos(0, 64 + h, 0)).is(log)) h++;
        return h;
    }

    @Test // Large oak: 2x2 trunk 10-16 high, X/Z branch logs, leaves; declines when the crown reaches the build limit.
    void largeOak() {
        for (long seed : SEEDS) {
            ServerLevel l = ground(576);
            assertTrue(place(LARGE_OAK_TREE, l, seed));
            int h = trunk(l, Blocks.OAK_LOG);
            assertTrue(h >= 10 && h <= 16, "height " + h);
            // A 2 by 2 trunk gives four upright logs per layer, so the count must be exactly 4h.
            // It must also sit within the 3 by 3 box around the origin, and no other upright log
            // may lie in that box.
            assertEquals(4 * h, count(l, 1, 64, 63 + h,
                    s -> s.is(Blocks.OAK_LOG) && s.getValue(RotatedPillarBlock.AXIS) == Direction.Axis.Y));
            assertTrue(count(l, 7, 64, 80, s -> s.is(Blocks.OAK_LOG) && s.getValue(RotatedPillarBlock.AXIS) != Direction.Axis.Y) >= 3);
            assertTrue(count(l, 9, 64, 82, s -> s.is(Blocks.OAK_LEAVES)) > 20);
        }
        // With the build limit at 75 and the shortest-trunk seed, even the smallest crown reaches
        // the limit, so placement must fail and leave the box above the floor empty.
        ServerLevel low = ground(75);
        assertFalse(place(LARGE_OAK_TREE, low, SHORT));
        assertEquals(0, count(low, 9, 64, 74, s -> !s.isAir()));
    }

    @Test // Mahogany: trunk 8-14 high capped by mahogany leaves; declines when the cap reaches the build limit.
    void mahogany() {
        for (long seed : SEEDS) {
            ServerLevel l = ground(576);
            assertTrue(place(MAHOGANY_TREE, l, seed));
            int h = trunk(l, MAHOGANY_LOG.get());
            assertTrue(h >= 8 && h <= 14, "height " + h);
            assertTrue(l.getBlockState(new BlockPos(0, 64 + h, 0)).is(MAHOGANY_LEAVES.get()));
            // Layer 63 + h is the top trunk layer. More than 40 leaves in the 13 by 13 box around
            // it shows the spreading cap.
            assertTrue(count(l, 6, 63 + h, 63 + h, s -> s.is(MAHOGANY_LEAVES.get())) > 40);
        }
        ServerLevel low = ground(72);
        assertFalse(place(MAHOGANY_TREE, low, SHORT));
        assertEquals(0, count(low, 7, 64, 71, s -> !s.isAir()));
    }

    @Test // Tiny pond: basin flush with the ground plus a one-wide stream 5-10 long; declines under water.
    void tinyPond() {
        for (long seed : SEEDS) {
            ServerLevel l = ground(576);
            assertTrue(place(TINY_POND_STREAM, l, seed));
            // Water at (2, 63, 2) marks a basin of radius 3, and grass there marks radius 2. The
            // stream is then searched for starting just outside that radius.
            int r = l.getBlockState(new BlockPos(2, 63, 2)).is(Blocks.WATER) ? 3 : 2;
            int stream = 0;
            for (int i = r + 1; i <= r + 10; i++) for (Direction d : Direction.Plane.HORIZONTAL)
                if (l.getBlockState(new BlockPos(0, 63, 0).relative(d, i)).is(Blocks.WATER)) stream++;
            assertTrue(stream >= 5 && stream <= 10, "stream " + stream);
            // 29 and 13 are the water counts the test expects for a basin of radius 3 and radius
            // 2. Every other water block at y 63 must belong to the stream.
            assertEquals((r == 3 ? 29 : 13) + stream, count(l, 14, 63, 63, s -> s.is(Blocks.WATER)));
            // Nothing is placed at y 64, so the basin and stream stay level with the ground.
            assertEquals(0, count(l, 14, 64, 64, s -> !s.isAir()));
        }
        ServerLevel sea = ground(576);
        // A full layer of water at y 64 over the floor must make placement fail and leave all 29
        // by 29 grass blocks in place.
        each(14, 64, 64, p -> sea.setBlock(p, Blocks.WATER.defaultBlockState(), 3));
        assertFalse(place(TINY_POND_STREAM, sea, 1));
        assertEquals(29 * 29, count(sea, 14, 63, 63, s -> s.is(Blocks.GRASS_BLOCK)));
    }

    @Test // Shifting sands: the grass disc turns to heavy sand/quicksand with shifting sand on top; declines over stone.
    void shiftingSands() {
        for (long seed : SEEDS) {
            ServerLevel l = ground(576);
            assertTrue(place(SHIFTING_SANDS_SURFACE, l, seed));
            int sand = count(l, 8, 63, 63, s -> s.is(HEAVY_SAND.get()) || s.is(QUICKSAND.get()));
            // The disc must take one of four fixed sizes. 289 is the full 17 by 17 layer, so the
            // grass count is whatever the disc left over.
            assertTrue(Set.of(81, 113, 149, 197).contains(sand), "disc " + sand);
            assertEquals(289 - sand, count(l, 8, 63, 63, s -> s.is(Blocks.GRASS_BLOCK)));
            assertTrue(count(l, 8, 63, 63, s -> s.is(QUICKSAND.get())) > 0);
            assertTrue(count(l, 8, 64, 64, s -> s.is(SHIFTING_SAND.get())) > 0);
        }
        ServerLevel stone = TestMod.flatLevel(TestMod.PLAINS, Blocks.STONE.defaultBlockState(), 8);
        assertFalse(place(SHIFTING_SANDS_SURFACE, stone, 1));
        // 289 non-air blocks across y 63 and 64 means only the stone layer exists, so nothing was
        // placed on top.
        assertEquals(289, count(stone, 8, 63, 64, s -> !s.isAir()));
        assertEquals(289, count(stone, 8, 63, 63, s -> s.is(Blocks.STONE)));
    }
}
