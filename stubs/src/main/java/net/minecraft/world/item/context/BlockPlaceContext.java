// Stands in for the host class BlockPlaceContext.
package net.minecraft.world.item.context;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;

// A player placing a block.
public class BlockPlaceContext {
    private final Player player;

    public BlockPlaceContext(Player player) {
        this.player = player;
    }

    // The horizontal way the placing player faces.
    public Direction getHorizontalDirection() {
        return player.getDirection();
    }
}
