// Stands in for the host class Heightmap.
package net.minecraft.world.level.levelgen;

import java.util.function.Predicate;

import net.minecraft.world.level.block.state.BlockState;

public class Heightmap {
    public enum Types {
        // The highest block that is not air.
        WORLD_SURFACE_WG(state -> !state.isAir()),
        // The highest block that is neither air nor liquid, so a sea floor under water.
        OCEAN_FLOOR_WG(state -> !state.isAir() && !state.liquid());

        private final Predicate<BlockState> counts;

        Types(Predicate<BlockState> counts) {
            this.counts = counts;
        }

        public boolean counts(BlockState state) {
            return counts.test(state);
        }
    }
}
