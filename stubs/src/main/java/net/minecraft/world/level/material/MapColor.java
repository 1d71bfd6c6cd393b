// Stands in for the host class MapColor.
package net.minecraft.world.level.material;

// The colour a block shows on maps, which this stand-in doesn't draw.
public final class MapColor {
    public static final MapColor SAND = new MapColor();
    public static final MapColor METAL = new MapColor();
    public static final MapColor PLANT = new MapColor();
    public static final MapColor DIRT = new MapColor();
    public static final MapColor WOOD = new MapColor();
    public static final MapColor QUARTZ = new MapColor();
    public static final MapColor COLOR_LIGHT_BLUE = new MapColor();
    public static final MapColor COLOR_BROWN = new MapColor();
    public static final MapColor COLOR_GREEN = new MapColor();
    public static final MapColor COLOR_BLACK = new MapColor();
    public static final MapColor GOLD = new MapColor();
    public static final MapColor EMERALD = new MapColor();
    public static final MapColor TERRACOTTA_ORANGE = new MapColor();
    public static final MapColor TERRACOTTA_BROWN = new MapColor();

    /**
     * These constants carry no id or colour value, unlike the game's, which store both.
     */
    private MapColor() {
    }
}
