// Stands in for the host class RandomSource.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    int nextInt(int bound);

    long nextLong();

    boolean nextBoolean();

    float nextFloat();

    double nextDouble();

    // Both ends count: (3, 5) gives 3, 4 or 5.
    default int nextIntBetweenInclusive(int min, int max) {
        return min + nextInt(max - min + 1);
    }

    // The same seed gives the same rolls.
    static RandomSource create(long seed) {
        return new Seeded(seed);
    }

    final class Seeded extends Random implements RandomSource {
        private Seeded(long seed) {
            super(seed);
        }
    }
}
