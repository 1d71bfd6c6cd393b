/*
 * Defines a villager variant with one of two careers, held as an int and saved with the entity,
 * that sets its visible name and its fixed trade list. setCareer clamps the value, sets the offers
 * field to null and renames the elf. updateTrades then fills the empty list once, with wood trades
 * or potion trades by career. Loading runs the same setCareer path after the superclass has read
 * its data, so offers read from the tag are dropped and the list is built again from empty.
 */
package com.example.hearthofneroia.entity;

import com.example.hearthofneroia.HearthOfNeroia;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class WoodElfEntity extends Villager {
    public static final int TREE_HARVESTER = 0;
    public static final int TALISMAN_CRAFTER = 1;

    /**
     * Starts as a tree harvester, so an elf that never gets setCareer, such as one summoned
     * without data, sells wood.
     */
    private int career = TREE_HARVESTER;

    public WoodElfEntity(EntityType<? extends Villager> entityType, Level level) {
        super(entityType, level);
        setCustomNameVisible(true);
        // The name follows the default career here and is replaced whenever setCareer runs.
        updateCareerName();
    }

    public void setCareer(int career) {
        // Any value but 1 becomes tree harvester; for example 7 or a negative number gives 0.
        this.career = career == TALISMAN_CRAFTER ? TALISMAN_CRAFTER : TREE_HARVESTER;
        // Clearing the list makes getOffersDirect start a fresh one, so the old career's trades
        // are not kept.
        this.offers = null;
        updateCareerName();
    }

    public int getCareer() {
        return career;
    }

    private void updateCareerName() {
        setCustomName(Component.translatable(career == TALISMAN_CRAFTER
                ? "entity.hearthofneroia.wood_elf.talisman_crafter"
                : "entity.hearthofneroia.wood_elf.tree_harvester"));
    }

    @Override
    protected void updateTrades() {
        // Goes through getOffersDirect, which creates an empty list if setCareer has cleared the
        // field.
        MerchantOffers directOffers = getOffersDirect();
        // The game calls this again at each merchant level-up. Every trade comes at the first
        // call, so a list that already holds offers gets none added.
        if (!directOffers.isEmpty()) {
            return;
        }
        if (career == TALISMAN_CRAFTER) {
            addTalismanTrades(directOffers);
        } else {
            addWoodTrades(directOffers);
        }
    }

    /**
     * Creates the list lazily and stores it in the inherited field, so later calls return the same
     * object.
     */
    private MerchantOffers getOffersDirect() {
        if (this.offers == null) {
            this.offers = new MerchantOffers();
        }
        return this.offers;
    }

    private static void addWoodTrades(MerchantOffers offers) {
        // Fourteen logs, eight vanilla woods, two nether stems and four mod logs from registry
        // suppliers, which must be registered before the first trade update.
        List<ItemLike> logs = List.of(Items.OAK_LOG, Items.SPRUCE_LOG, Items.BIRCH_LOG, Items.JUNGLE_LOG,
                Items.ACACIA_LOG, Items.DARK_OAK_LOG, Items.MANGROVE_LOG, Items.CHERRY_LOG,
                Items.CRIMSON_STEM, Items.WARPED_STEM,
                HearthOfNeroia.MAHOGANY_LOG.get(), HearthOfNeroia.SKY_MANGROVE_LOG.get(),
                HearthOfNeroia.GREENWOD_LOG.get(), HearthOfNeroia.MIDNIGHT_OBSIDIAN_OAK_LOG.get());

        for (ItemLike log : logs) {
            // Each log trade sells 16 logs for 4 emeralds.
            offers.add(sellForEmeralds(log, 16, 4));
        }

        List<ItemLike> saplings = List.of(Items.OAK_SAPLING, Items.SPRUCE_SAPLING, Items.BIRCH_SAPLING,
                Items.JUNGLE_SAPLING, Items.ACACIA_SAPLING, Items.DARK_OAK_SAPLING,
                Items.CHERRY_SAPLING, Items.MANGROVE_PROPAGULE, Items.CRIMSON_FUNGUS,
                Items.WARPED_FUNGUS, Items.AZALEA, Items.FLOWERING_AZALEA);

        for (ItemLike sapling : saplings) {
            // Each of the twelve sapling trades sells 2 for 1 emerald, giving 26 wood trades in
            // all.
            offers.add(sellForEmeralds(sapling, 2, 1));
        }
    }

    /**
     * Five trades: the vanilla potions allow 8 uses each and give 5 or 8 experience, and the two
     * mod brews allow 4 uses and give 12 or 15.
     */
    private static void addTalismanTrades(MerchantOffers offers) {
        offers.add(new MerchantOffer(new ItemCost(Items.EMERALD, 5),
                PotionContents.createItemStack(Items.POTION, Potions.HEALING), 8, 5, 0.05F));
        offers.add(new MerchantOffer(new ItemCost(Items.EMERALD, 7),
                PotionContents.createItemStack(Items.POTION, Potions.STRONG_SWIFTNESS), 8, 8, 0.05F));
        offers.add(new MerchantOffer(new ItemCost(Items.EMERALD, 8),
                PotionContents.createItemStack(Items.POTION, Potions.LONG_NIGHT_VISION), 8, 8, 0.05F));
        offers.add(new MerchantOffer(new ItemCost(Items.EMERALD, 12),
                HearthOfNeroia.STRONG_BREW.get().getDefaultInstance(), 4, 12, 0.05F));
        offers.add(new MerchantOffer(new ItemCost(Items.EMERALD, 16),
                HearthOfNeroia.HEALING_BREW.get().getDefaultInstance(), 4, 15, 0.05F));
    }

    /**
     * Arguments after the result are 12 maximum uses, 5 merchant experience and a 0.05 price
     * multiplier, shared by every wood trade.
     */
    private static MerchantOffer sellForEmeralds(ItemLike result, int count, int emeraldCost) {
        return new MerchantOffer(new ItemCost(Items.EMERALD, emeraldCost), new ItemStack(result, count), 12, 5,
                0.05F);
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        // The career goes under its own key beside the superclass's data, so vanilla villager
        // loading ignores it.
        tag.putInt("WoodElfCareer", career);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        // getInt gives 0 for a missing key, so an elf saved without the key loads as a tree
        // harvester.
        setCareer(tag.getInt("WoodElfCareer"));
    }
}
