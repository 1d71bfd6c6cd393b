// Stands in for the host class MapColor.
package net.minecraft.world.level.material;

public final class MapColor {
    public static final MapColor NONE = new MapColor(0);
    public static final MapColor SAND = new MapColor(2);
    public static final MapColor METAL = new MapColor(6);
    public static final MapColor PLANT = new MapColor(7);
    public static final MapColor DIRT = new MapColor(10);
    public static final MapColor WOOD = new MapColor(13);
    public static final MapColor QUARTZ = new MapColor(14);
    public static final MapColor COLOR_LIGHT_BLUE = new MapColor(17);
    public static final MapColor COLOR_BROWN = new MapColor(26);
    public static final MapColor COLOR_GREEN = new MapColor(27);
    public static final MapColor COLOR_BLACK = new MapColor(29);
    public static final MapColor GOLD = new MapColor(30);
    public static final MapColor EMERALD = new MapColor(33);
    public static final MapColor TERRACOTTA_ORANGE = new MapColor(37);
    public static final MapColor TERRACOTTA_BROWN = new MapColor(48);

    public final int id;

    private MapColor(int id) {
        this.id = id;
    }
}
