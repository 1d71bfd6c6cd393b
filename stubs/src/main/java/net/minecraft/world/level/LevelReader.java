// Stands in for the host class LevelReader.
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {
}
