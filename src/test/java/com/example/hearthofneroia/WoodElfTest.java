/*
 * Checks the wood elf's career, health, trade list and saved career against fixed expectations.
 * The loader is booted once before all tests through TestMod.boot. Each elf is made in an empty
 * plains world from the entity type of the mod's spawn egg. Offers and names are flattened into
 * strings so that one equality check covers a whole list.
 */
package com.example.hearthofneroia;

import static com.example.hearthofneroia.entity.WoodElfEntity.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.hearthofneroia.entity.WoodElfEntity;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.ForgeSpawnEggItem;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WoodElfTest {
    @BeforeAll static void boot() throws Exception { TestMod.boot(); }

    /**
     * Goes through the egg's entity type, so the test uses the same type the egg spawns; the cast
     * expects create to give a WoodElfEntity.
     */
    static WoodElfEntity elf() {
        ItemStack egg = new ItemStack(HearthOfNeroia.WOOD_ELF_SPAWN_EGG.get());
        return (WoodElfEntity) ((ForgeSpawnEggItem) egg.getItem()).getType(egg).create(TestMod.level(TestMod.PLAINS));
    }

    static String name(WoodElfEntity elf) {
        // The custom name prints as a Translatable record, so stripping the prefix leaves the
        // career and the record's closing bracket, e.g. "tree_harvester]".
        return elf.getCustomName().toString().replace("Translatable[key=entity.hearthofneroia.wood_elf.", "");
    }

    @Test // a spawned elf is a tree harvester selling 14 logs (16 for 4 emeralds) and 12 saplings (2 for 1), once
    void treeHarvester() {
        WoodElfEntity elf = elf();
        String all = elf.getMaxHealth() + " " + name(elf) + " ";
        for (var o : elf.getOffers()) {
            // One offer reads as cost count, "e" for an emerald cost or "?" otherwise, then result
            // count: 4 emeralds for 16 logs gives "4e16 ".
            all += o.getItemCostA().count() + (o.getItemCostA().item() == Items.EMERALD ? "e" : "?") + o.getResult().getCount() + " ";
        }
        assertEquals("20.0 tree_harvester] " + "4e16 ".repeat(14) + "1e2 ".repeat(12), all);
        // The initializer fills the offers and then runs updateTrades again, and the expected 26
        // is still 14 plus 12, so a second call must add nothing.
        WoodElfEntity levelled = new WoodElfEntity(HearthOfNeroia.WOOD_ELF.get(), TestMod.level(TestMod.PLAINS)) {
            { getOffers(); updateTrades(); } // the game runs updateTrades again at a merchant level-up
        };
        assertEquals(26, levelled.getOffers().size());
    }

    @Test // a talisman crafter sells 5 brews ending with the mod's two; careers survive save/load, unknown ones read as harvester
    void talismanCrafterAndSaving() {
        WoodElfEntity elf = elf();
        // Offers are built before the career changes, so the check for 5 also proves the
        // harvester's 26 are not kept.
        elf.getOffers();
        elf.setCareer(TALISMAN_CRAFTER);
        var offers = elf.getOffers();
        assertEquals("talisman_crafter] 5", name(elf) + " " + offers.size());
        assertSame(HearthOfNeroia.STRONG_BREW.get(), offers.get(3).getResult().getItem());
        assertSame(HearthOfNeroia.HEALING_BREW.get(), offers.get(4).getResult().getItem());
        CompoundTag tag = new CompoundTag();
        elf.addAdditionalSaveData(tag);
        // A fresh elf starts as a harvester, so reading the tag is what must turn it into a
        // crafter.
        WoodElfEntity loaded = elf();
        loaded.readAdditionalSaveData(tag);
        assertEquals(TALISMAN_CRAFTER, loaded.getCareer());
        // Overwrites the saved career with a number no career uses; reading it must give back the
        // harvester and its name.
        tag.putInt("WoodElfCareer", 7);
        loaded.readAdditionalSaveData(tag);
        assertEquals(TREE_HARVESTER + " tree_harvester]", loaded.getCareer() + " " + name(loaded));
    }
}
