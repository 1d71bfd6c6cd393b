// Stands in for the host class Villager.
package net.minecraft.world.entity.npc;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;

public class Villager extends Mob {
    protected MerchantOffers offers;

    public Villager(EntityType<? extends Villager> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH, 20.0);
    }

    // The trades, made by updateTrades the first time they are asked for.
    public MerchantOffers getOffers() {
        if (offers == null) {
            offers = new MerchantOffers();
            updateTrades();
        }
        return offers;
    }

    // A villager with no profession has no trades to add.
    protected void updateTrades() {
    }

    public void addAdditionalSaveData(CompoundTag tag) {
        tag.putBoolean("PersistenceRequired", isPersistenceRequired());
    }

    public void readAdditionalSaveData(CompoundTag tag) {
        if (tag.getBoolean("PersistenceRequired")) {
            setPersistenceRequired();
        }
    }
}
