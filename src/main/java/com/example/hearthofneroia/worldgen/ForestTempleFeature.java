/*
 * Generates a ruined forest temple with a dungeon beneath it. place() reads the ground height at
 * the origin column, builds a stepped stone-brick shell there, digs a spiral stair 28 levels down,
 * runs brick tunnels out in all four horizontal directions with a room every 20 blocks, and then
 * carves five fixed chambers around the dungeon centre. Every builder writes blocks directly with
 * setBlock flag 3 (block update plus client sync), and later builders overwrite earlier ones where
 * their boxes overlap, so the call order in place() decides the final layout. All randomness comes
 * from the context's RandomSource in call order, so adding or moving a draw changes every later
 * choice for the same seed.
 */
package com.example.hearthofneroia.worldgen;

import com.example.hearthofneroia.HearthOfNeroia;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.storage.loot.LootTable;

public class ForestTempleFeature extends Feature<NoneFeatureConfiguration> {
  /**
   * Each key resolves to hearthofneroia:chests/<name> through lootKey. Tier one fills the two
   * chests in every tunnel room, throne fills all fifteen throne chests, and each of the others
   * goes to its matching hidden room.
   */
  private static final ResourceKey<LootTable> TIER_ONE_LOOT = lootKey("forest_temple_tier_one");
  private static final ResourceKey<LootTable> BLACKSMITH_LOOT = lootKey("forest_temple_blacksmith");
  private static final ResourceKey<LootTable> BARRACKS_LOOT = lootKey("forest_temple_barracks");
  private static final ResourceKey<LootTable> ENCHANTER_LOOT = lootKey("forest_temple_enchanter");
  private static final ResourceKey<LootTable> THRONE_LOOT = lootKey("forest_temple_throne");

  public ForestTempleFeature(Codec<NoneFeatureConfiguration> codec) { super(codec); }

  @Override
  public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
    WorldGenLevel level = context.level();
    RandomSource random = context.random();
    BlockPos center = context.origin();
    // OCEAN_FLOOR_WG ignores water, so over a lake or sea the temple base sits on the bed rather
    // than the surface; the origin's X and Z are kept.
    int y = level.getHeight(Heightmap.Types.OCEAN_FLOOR_WG, center.getX(), center.getZ());
    BlockPos ruin = new BlockPos(center.getX(), y, center.getZ());

    buildTemple(level, ruin);
    // The depth here must match ruin.below(28) on the next line: the spiral's lowest layer is 27
    // below the base, so the dungeon centre is one block under it.
    buildSpiral(level, ruin, 28);
    BlockPos dungeonCenter = ruin.below(28);
    // One direction, drawn once per placement, gets the iron-bar gate at the end of its tunnel.
    Direction levelTwo = Direction.Plane.HORIZONTAL.getRandomDirection(random);
    for (Direction dir : Direction.Plane.HORIZONTAL) {
      // Each arm draws its own length from 50 to 96, so it always gets rooms at 20 and 40, one at
      // 60 from length 60, and one at 80 from length 80.
      int length = random.nextIntBetweenInclusive(50, 96);
      buildTunnelNetwork(level, random, dungeonCenter, dir, length, dir == levelTwo);
    }
    buildHiddenRooms(level, random, dungeonCenter);
    // Always reports success; nothing in this method checks the terrain or rejects a site.
    return true;
  }

  /**
   * Sets 19 layers (dy 0..18), and in each one only the outer two rings, plus the full floor at dy
   * 0 and the full roof at dy 18. Blocks inside the walls are never written, so whatever terrain
   * was there stays.
   */
  private static void buildTemple(WorldGenLevel level, BlockPos base) {
    for (int dy = 0; dy <= 18; dy++) {
      // Integer division shrinks the half-width by one every two layers: dy 0 and 1 give 14, dy 5
      // gives 12, dy 18 gives 5.
      int radius = Math.max(4, 14 - dy / 2);
      for (int dx = -radius; dx <= radius; dx++) {
        for (int dz = -radius; dz <= radius; dz++) {
          boolean shell = Math.abs(dx) >= radius - 1 || Math.abs(dz) >= radius - 1 || dy == 0 || dy == 18;
          if (shell) {
            level.setBlock(base.offset(dx, dy, dz), templeStone(dx, dy, dz), 3);
          }
        }
      }
    }
    // Opens a 5-wide, 3-tall doorway through the north wall. The wall is two thick and moves in
    // with the radius: z = -14..-13 at dy 1 (radius 14), z = -13..-12 at dy 2 and 3 (radius 13),
    // so z = -14..-12 is cleared.
    for (int dx = -2; dx <= 2; dx++) for (int dz = -14; dz <= -12; dz++) {
      level.setBlock(base.offset(dx, 1, dz), Blocks.AIR.defaultBlockState(), 3);
      level.setBlock(base.offset(dx, 2, dz), Blocks.AIR.defaultBlockState(), 3);
      level.setBlock(base.offset(dx, 3, dz), Blocks.AIR.defaultBlockState(), 3);
    }
  }

  // Picks a brick variant deterministically from the position.
  private static BlockState templeStone(int x, int y, int z) {
    // Residues 0, 1 and 2 give mossy, cracked and chiseled bricks, while 3 and 4 both give plain
    // bricks, so plain appears twice as often. For example, (1, 0, 0) gives 31 mod 5 = 1, which is
    // cracked. floorMod keeps negative sums in 0..4.
    int n = Math.floorMod(x * 31 + y * 17 + z * 13, 5);
    return switch (n) {
      case 0 -> Blocks.MOSSY_STONE_BRICKS.defaultBlockState();
      case 1 -> Blocks.CRACKED_STONE_BRICKS.defaultBlockState();
      case 2 -> Blocks.CHISELED_STONE_BRICKS.defaultBlockState();
      default -> Blocks.STONE_BRICKS.defaultBlockState();
    };
  }

  /**
   * Each depth level takes four steps placed 3 blocks north, east, south and west of the centre,
   * so step / 4 is the drop and step % 4 the side. Depth 28 makes 112 steps, from the top y down
   * to 27 below it. The four 5 by 5 clears never include the centre column itself, so it keeps its
   * block.
   */
  private static void buildSpiral(WorldGenLevel level, BlockPos topCenter, int depth) {
    Direction[] dirs = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};
    for (int step = 0; step < depth * 4; step++) {
      int y = topCenter.getY() - step / 4;
      Direction dir = dirs[step % 4];
      BlockPos pos = new BlockPos(topCenter.getX(), y, topCenter.getZ()).relative(dir, 3);
      // Clears only the 5 by 5 layer around the step at its own y, so the next level down, one
      // lower, leaves the steps above it in place.
      for (int x = -2; x <= 2; x++) for (int z = -2; z <= 2; z++) level.setBlock(pos.offset(x, 0, z), Blocks.AIR.defaultBlockState(), 3);
      // Every step gets the same default stair state, whichever side it is on.
      level.setBlock(pos, Blocks.STONE_BRICK_STAIRS.defaultBlockState(), 3);
    }
  }

  /**
   * Carves length + 1 slices outward from start, one per block along dir, and builds a room at
   * every 20th slice after the first. Later slices reopen a room's far wall, 8 past its centre,
   * only if the length reaches that far: with length 84, the room at 80 keeps its far wall at 88.
   */
  private static void buildTunnelNetwork(WorldGenLevel level, RandomSource random, BlockPos start, Direction dir, int length, boolean gate) {
    for (int i = 0; i <= length; i++) {
      BlockPos pos = start.relative(dir, i);
      carveTunnel(level, pos, dir);
      if (i > 0 && i % 20 == 0) buildRoom(level, random, pos, dir);
    }
    // The gate fills the final slice, 5 wide, for y 0..3 above that slice's floor.
    if (gate) {
      BlockPos pos = start.relative(dir, length);
      for (int side = -2; side <= 2; side++) for (int y = 0; y < 4; y++) {
        BlockPos bar = dir.getAxis() == Direction.Axis.Z ? pos.offset(side, y, 0) : pos.offset(0, y, side);
        level.setBlock(bar, HearthOfNeroia.HEAVY_IRON_BARS.get().defaultBlockState(), 3);
      }
    }
  }

  /**
   * Clears one cross-section 5 wide (side -2..2 across the travel axis) and 5 tall (y 0..4 from
   * pos), then lays bricks one block below as the floor. For a Z-axis direction the width runs
   * along x; otherwise it runs along z.
   */
  private static void carveTunnel(WorldGenLevel level, BlockPos pos, Direction dir) {
    for (int side = -2; side <= 2; side++) for (int y = 0; y <= 4; y++) {
      BlockPos place = dir.getAxis() == Direction.Axis.Z ? pos.offset(side, y, 0) : pos.offset(0, y, side);
      level.setBlock(place, Blocks.AIR.defaultBlockState(), 3);
      if (y == 0) level.setBlock(place.below(), Blocks.BRICKS.defaultBlockState(), 3);
    }
  }

  /**
   * The room box is 17 by 17 outside, with its brick floor at the tunnel's y, stone-brick walls
   * and a ceiling at y 5, and air for y 1..4. carveRoom overwrites the tunnel slices it covers.
   */
  private static void buildRoom(WorldGenLevel level, RandomSource random, BlockPos center, Direction dir) {
    carveRoom(level, center, 8, 5, 8, Blocks.BRICKS.defaultBlockState());
    // Reopens the near wall, 8 back, across the tunnel slices carved before the room.
    carveTunnel(level, center.relative(dir, -8), dir);
    // The two tier-one chests sit on the room floor, diagonally 3 blocks from the centre, with the
    // spawner between them at the centre.
    placeChest(level, random, center.offset(3, 1, 3), TIER_ONE_LOOT);
    placeChest(level, random, center.offset(-3, 1, -3), TIER_ONE_LOOT);
    placeSpawner(level, random, center.offset(0, 1, 0));
    // The branch turns left or right of dir at random. Its 12 slices cut through the side wall at
    // 8 and end 4 blocks outside the room.
    Direction branch = random.nextBoolean() ? dir.getClockWise() : dir.getCounterClockWise();
    for (int i = 1; i <= 12; i++) carveTunnel(level, center.relative(branch, i), branch);
  }

  /**
   * Fixed offsets, one per horizontal quadrant, plus the throne room 42 blocks south and 12 lower:
   * its roof at 12 - 9 = 3 below the centre stays under the south tunnel's floor and the farm's.
   */
  private static void buildHiddenRooms(WorldGenLevel level, RandomSource random, BlockPos center) {
    // These rooms are built after every tunnel, so they overwrite anything inside their boxes.
    // This method carves no passage to any of them.
    buildFarmRoom(level, center.offset(24, -2, 24));
    buildBlacksmithRoom(level, random, center.offset(-26, -1, 24));
    buildBarracksRoom(level, random, center.offset(24, 0, -26));
    buildEnchanterRoom(level, random, center.offset(-24, -2, -26));
    buildThroneRoom(level, random, center.offset(0, -12, 42));
  }

  /**
   * Carves a room 31 by 23 outside and 7 tall. It then plants eleven crops in 5-block rows, six on
   * the west half (x -12..-8) and five on the east half (x 5..9), plus a row of nether wart and
   * chorus at z 8.
   */
  private static void buildFarmRoom(WorldGenLevel level, BlockPos c) {
    carveRoom(level, c, 15, 7, 11, Blocks.MOSSY_STONE_BRICKS.defaultBlockState());
    Block[] crops = {Blocks.WHEAT, Blocks.CARROTS, Blocks.POTATOES, Blocks.BEETROOTS, Blocks.SWEET_BERRY_BUSH, Blocks.COCOA, Blocks.SUGAR_CANE, Blocks.BAMBOO, Blocks.CACTUS, Blocks.PUMPKIN, Blocks.MELON};
    for (int i = 0; i < crops.length; i++) {
      // Rows step by 3 from z -9 and wrap after six. For example, i = 7 (bamboo) gives row -9 + 1
      // * 3 = -6 with side 5, so it covers x 5..9.
      int row = -9 + i % 6 * 3;
      int side = i < 6 ? -12 : 5;
      // Each crop fills a 5-block run along x.
      for (int dx = 0; dx < 5; dx++) {
        BlockPos plant = c.offset(side + dx, 1, row);
        Block plantBlock = crops[i];
        // Soil replaces the room floor under each plant: sand for sugar cane and cactus, dirt for
        // bamboo, pumpkin and melon, and farmland for the rest. Cocoa faces north by default, so
        // its jungle log goes north of it. Sugar cane is set two blocks tall.
        if (plantBlock == Blocks.SUGAR_CANE) {
          level.setBlock(plant.below(), Blocks.SAND.defaultBlockState(), 3);
          level.setBlock(plant, plantBlock.defaultBlockState(), 3);
          level.setBlock(plant.above(), plantBlock.defaultBlockState(), 3);
        } else if (plantBlock == Blocks.BAMBOO || plantBlock == Blocks.CACTUS || plantBlock == Blocks.PUMPKIN || plantBlock == Blocks.MELON) {
          level.setBlock(plant.below(), plantBlock == Blocks.CACTUS ? Blocks.SAND.defaultBlockState() : Blocks.DIRT.defaultBlockState(), 3);
          level.setBlock(plant, matureState(plantBlock), 3);
        } else if (plantBlock == Blocks.COCOA) {
          level.setBlock(plant.relative(Direction.NORTH, 1), Blocks.JUNGLE_LOG.defaultBlockState(), 3);
          level.setBlock(plant, matureState(plantBlock), 3);
        } else {
          level.setBlock(plant.below(), Blocks.FARMLAND.defaultBlockState(), 3);
          level.setBlock(plant, matureState(plantBlock), 3);
        }
      }
    }
    // Nether wart on soul sand fills x -3..1, and chorus on end stone stands on every second block
    // from x 5 to 13, all along z 8. Each chorus column is one plant with a flower on top.
    for (int i = 0; i < 5; i++) {
      BlockPos nether = c.offset(-3 + i, 1, 8);
      level.setBlock(nether.below(), Blocks.SOUL_SAND.defaultBlockState(), 3);
      level.setBlock(nether, matureState(Blocks.NETHER_WART), 3);
      BlockPos end = c.offset(5 + i * 2, 1, 8);
      level.setBlock(end.below(), Blocks.END_STONE.defaultBlockState(), 3);
      level.setBlock(end, Blocks.CHORUS_PLANT.defaultBlockState(), 3);
      level.setBlock(end.above(), Blocks.CHORUS_FLOWER.defaultBlockState(), 3);
    }
  }

  private static void buildBlacksmithRoom(WorldGenLevel level, RandomSource random, BlockPos c) {
    boolean large = random.nextBoolean();
    int rx = large ? 10 : 6;
    int rz = large ? 8 : 6;
    carveRoom(level, c, rx, large ? 6 : 5, rz, Blocks.POLISHED_ANDESITE.defaultBlockState());
    level.setBlock(c.offset(-2, 1, 0), Blocks.ANVIL.defaultBlockState(), 3);
    if (large) {
      level.setBlock(c.offset(2, 1, 0), Blocks.CHIPPED_ANVIL.defaultBlockState(), 3);
      // The lava replaces the floor itself (y 0) in a 5 by 5 patch at x -2..2, z 1..5.
      for (int x = -2; x <= 2; x++) for (int z = -2; z <= 2; z++) level.setBlock(c.offset(x, 0, z + 3), Blocks.LAVA.defaultBlockState(), 3);
    }
    // Large rooms draw 3 to 6 chests and small ones always get 2, spaced 2 apart along x. A large
    // room's line starts at (-8, 1, -6) and a small room's at (-4, 1, -4).
    placeChestLine(level, random, c.offset(-rx + 2, 1, -rz + 2), large ? random.nextIntBetweenInclusive(3, 6) : 2, BLACKSMITH_LOOT);
  }

  private static void buildBarracksRoom(WorldGenLevel level, RandomSource random, BlockPos c) {
    // The room is 21 by 17 outside and 5 tall, with a dark oak floor.
    carveRoom(level, c, 10, 5, 8, Blocks.DARK_OAK_PLANKS.defaultBlockState());
    for (int i = 0; i < 8; i++) {
      // Two rows of four beds with their foot at z ±5 and x = -8, -3, 2, 7, with colours
      // alternating. A bed faces north by default, so each head goes at z - 1.
      int x = -8 + i % 4 * 5;
      int z = i < 4 ? -5 : 5;
      level.setBlock(c.offset(x, 1, z), (i % 2 == 0 ? Blocks.RED_BED : Blocks.GREEN_BED).defaultBlockState(), 3);
      level.setBlock(c.offset(x, 1, z - 1), (i % 2 == 0 ? Blocks.RED_BED : Blocks.GREEN_BED).defaultBlockState().setValue(BedBlock.PART, BedPart.HEAD), 3);
    }
    // Four chests stand at x -7, -5, -3 and -1 along z 0, between the two bed rows.
    placeChestLine(level, random, c.offset(-7, 1, 0), 4, BARRACKS_LOOT);
  }

  private static void buildEnchanterRoom(WorldGenLevel level, RandomSource random, BlockPos c) {
    carveRoom(level, c, 8, 6, 8, Blocks.CHISELED_STONE_BRICKS.defaultBlockState());
    // c.above() puts the table on the floor at the centre. The ring of 24 bookshelves is the
    // perimeter of a 7 by 7 square around it.
    level.setBlock(c.above(), Blocks.ENCHANTING_TABLE.defaultBlockState(), 3);
    for (int x = -3; x <= 3; x++) for (int z = -3; z <= 3; z++) {
      if (Math.abs(x) == 3 || Math.abs(z) == 3) level.setBlock(c.offset(x, 1, z), Blocks.BOOKSHELF.defaultBlockState(), 3);
    }
    // These chests stand at x -5, -3, -1 and 1 on z -5, outside the bookshelf ring.
    placeChestLine(level, random, c.offset(-5, 1, -5), 4, ENCHANTER_LOOT);
  }

  /**
   * The room is 27 by 27 outside and 9 tall, with a polished blackstone brick floor.
   */
  private static void buildThroneRoom(WorldGenLevel level, RandomSource random, BlockPos c) {
    carveRoom(level, c, 13, 9, 13, Blocks.POLISHED_BLACKSTONE_BRICKS.defaultBlockState());
    // The gold rises in five layers at z 9 only, with half-width max(1, 5 - y): 9 wide at y 1,
    // then 7, 5, 3, and 3 again at y 5. The stair caps it at y 6.
    for (int y = 1; y <= 5; y++) for (int x = -Math.max(1, 5 - y); x <= Math.max(1, 5 - y); x++) level.setBlock(c.offset(x, y, 9), Blocks.GOLD_BLOCK.defaultBlockState(), 3);
    level.setBlock(c.offset(0, 6, 9), Blocks.DARK_OAK_STAIRS.defaultBlockState(), 3);
    // Fifteen chests sit on a grid every 5 along x from -10 to 10, at z -10, 0 and 10. The row at
    // z 10 stands behind the gold at z 9.
    for (int row = 0; row < 3; row++) for (int col = 0; col < 5; col++) placeChest(level, random, c.offset(-10 + col * 5, 1, -10 + row * 10), THRONE_LOOT);
  }

  /**
   * Checks the age properties from the largest range to the smallest and sets the first one found
   * to its maximum. A block with none of them keeps its default state.
   */
  private static BlockState matureState(Block block) {
    var state = block.defaultBlockState();
    if (state.hasProperty(BlockStateProperties.AGE_7)) return state.setValue(BlockStateProperties.AGE_7, 7);
    if (state.hasProperty(BlockStateProperties.AGE_5)) return state.setValue(BlockStateProperties.AGE_5, 5);
    if (state.hasProperty(BlockStateProperties.AGE_3)) return state.setValue(BlockStateProperties.AGE_3, 3);
    if (state.hasProperty(BlockStateProperties.AGE_2)) return state.setValue(BlockStateProperties.AGE_2, 2);
    return state;
  }

  /**
   * Places a chest on every second block along +x from start, so count 4 covers x 0, 2, 4 and 6; a
   * count of 0 or less places none.
   */
  private static void placeChestLine(WorldGenLevel level, RandomSource random, BlockPos start, int count, ResourceKey<LootTable> loot) {
    for (int i = 0; i < count; i++) placeChest(level, random, start.offset(i * 2, 0, 0), loot);
  }

  /**
   * Writes the whole box x -rx..rx, z -rz..rz, y 0..h relative to c, which makes it 2 * rx + 1 by
   * 2 * rz + 1 outside. Layer y 0 gets the floor state over its full area, including under the
   * walls; the sides and the y = h ceiling get stone bricks; everything else becomes air.
   */
  private static void carveRoom(WorldGenLevel level, BlockPos c, int rx, int h, int rz, BlockState floor) {
    for (int x = -rx; x <= rx; x++) for (int z = -rz; z <= rz; z++) for (int y = 0; y <= h; y++) {
      BlockPos pos = c.offset(x, y, z);
      boolean shell = Math.abs(x) == rx || Math.abs(z) == rz || y == 0 || y == h;
      level.setBlock(pos, shell ? (y == 0 ? floor : Blocks.STONE_BRICKS.defaultBlockState()) : Blocks.AIR.defaultBlockState(), 3);
    }
  }

  private static void placeChest(WorldGenLevel level, RandomSource random, BlockPos pos, ResourceKey<LootTable> loot) {
    // Each chest faces a random horizontal direction.
    level.setBlock(pos, Blocks.CHEST.defaultBlockState().setValue(ChestBlock.FACING, Direction.Plane.HORIZONTAL.getRandomDirection(random)), 3);
    // Only the table key and a fresh seed are stored on the chest entity; no items are generated
    // here. The instanceof check skips this step if no chest entity exists at pos.
    if (level.getBlockEntity(pos) instanceof ChestBlockEntity chest) {
      chest.setLootTable(loot);
      chest.setLootTableSeed(random.nextLong());
    }
  }

  private static ResourceKey<LootTable> lootKey(String name) {
    // For example, lootKey("forest_temple_throne") gives
    // hearthofneroia:chests/forest_temple_throne.
    return ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.fromNamespaceAndPath("hearthofneroia", "chests/" + name));
  }

  private static void placeSpawner(WorldGenLevel level, RandomSource random, BlockPos pos) {
    level.setBlock(pos, Blocks.SPAWNER.defaultBlockState(), 3);
    // Picks zombie or skeleton with even odds, and sets the type only when a spawner block entity
    // exists at pos.
    if (level.getBlockEntity(pos) instanceof SpawnerBlockEntity spawner) spawner.setEntityId(random.nextBoolean() ? EntityType.ZOMBIE : EntityType.SKELETON, random);
  }
}
