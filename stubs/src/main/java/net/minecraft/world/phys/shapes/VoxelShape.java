// Stands in for the host class VoxelShape.
package net.minecraft.world.phys.shapes;

import net.minecraft.core.Direction;

/**
 * One box within a block, in block units (0 to 1), or no box at all.
 */
public final class VoxelShape {
    private final double[] min;
    private final double[] max;

    VoxelShape(double[] min, double[] max) {
        this.min = min;
        this.max = max;
    }

    public boolean isEmpty() {
        return min == null;
    }

    public double min(Direction.Axis axis) {
        return min[axis.ordinal()];
    }

    public double max(Direction.Axis axis) {
        return max[axis.ordinal()];
    }
}
