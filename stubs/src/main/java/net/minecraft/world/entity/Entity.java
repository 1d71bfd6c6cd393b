// Stands in for the host class Entity.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    // Counted up by the level before each tick.
    public int tickCount;
    // How much a block the entity is stuck in scales its movement; ZERO when it is in none.
    public Vec3 stuckSpeedMultiplier = Vec3.ZERO;
    private double x;
    private double y;
    private double z;
    private float yRot;
    private final CompoundTag persistentData = new CompoundTag();
    private Component customName;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() {
        return type;
    }

    public Level level() {
        return level;
    }

    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yRot = yRot;
    }

    public BlockPos blockPosition() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    // The horizontal way the entity faces, from its yaw.
    public Direction getDirection() {
        return Direction.fromYRot(yRot);
    }

    // Data that mods keep on the entity and that is saved with it.
    public CompoundTag getPersistentData() {
        return persistentData;
    }

    public void setCustomName(Component name) {
        this.customName = name;
    }

    public Component getCustomName() {
        return customName;
    }

    // The name tag is drawn by the client, which this stand-in doesn't do.
    public void setCustomNameVisible(boolean visible) {
    }

    // Powder snow and the like hold the entity: its movement is scaled by the multiplier.
    public void makeStuckInBlock(BlockState state, Vec3 motionMultiplier) {
        this.stuckSpeedMultiplier = motionMultiplier;
    }

    public void tick() {
    }
}
