/*
 * Checks the mod's items by reading data components from default or fresh stacks and by calling
 * item methods directly on zombies and players. Helpers turn component values and effect states
 * into short strings, so that one assertEquals can check many values at once. strip removes
 * registry prefixes from toString output. effects reports four amplifiers in a fixed order.
 * level(client) returns either a client-side Level or a TestMod server level, so one test body can
 * compare the behaviour on both sides.
 */
package com.example.hearthofneroia;

import static com.example.hearthofneroia.HearthOfNeroia.*;
import static net.minecraft.core.component.DataComponents.*;
import static net.minecraft.world.effect.MobEffects.*;
import static net.minecraft.world.item.enchantment.Enchantments.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PotionItem;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ItemsTest {
    @BeforeAll static void boot() throws Exception { TestMod.boot(); }

    /**
     * The client branch builds a bare Level with the client flag true; the server branch uses
     * TestMod's level for plains.
     */
    static Level level(boolean client) {
        return client ? new Level(true, -64, 576, TestMod.PLAINS) : TestMod.level(TestMod.PLAINS);
    }

    static LivingEntity drink(ItemStack stack, Level level, LivingEntity z) {
        ((PotionItem) stack.getItem()).finishUsingItem(stack, level, z);
        // Returns the same entity, so that calls can be chained, as in brewDrinkSides.
        return z;
    }

    // Drops toString prefixes such as "Holder[minecraft:"
    static String strip(String s) {
        // Removes each run made of a word, '[', a word and then ':' or '='. The closing bracket
        // stays, so "a[b:c]" becomes "c]", which is why the expected strings below keep stray ']'
        // marks.
        return s.replaceAll("\\w+\\[\\w+[:=]", "");
    }

    // Amplifiers of Resistance, Strength, Regeneration, Absorption
    static String effects(LivingEntity z) {
        // '-' means the effect is absent. Amplifiers start at zero, so Regeneration IV shows as 3.
        return List.of(DAMAGE_RESISTANCE, DAMAGE_BOOST, REGENERATION, ABSORPTION).stream()
                .map(e -> z.hasEffect(e) ? "" + z.getEffect(e).getAmplifier() : "-").toList().toString();
    }

    @Test // brews' default stacks carry their name, colour and effects
    void brewStacks() {
        String all = "";
        for (var brew : List.of(STRONG_BREW, HEALING_BREW)) {
            var s = brew.get().getDefaultInstance();
            var c = s.get(POTION_CONTENTS);
            // customColor().get() throws if the stack has no custom colour. Integer.toHexString
            // prints the colour without leading zeros.
            all += strip(s.get(CUSTOM_NAME) + " " + Integer.toHexString(c.customColor().get()) + c.customEffects() + "\n");
        }
        assertEquals("item.hearthofneroia.strong_brew] 6b2e16[resistance] x 1, Duration: 3000, strength] x 3, Duration: 6000]\n"
                + "item.hearthofneroia.healing_brew] d12f62[regeneration] x 4, Duration: 500, absorption] x 5, Duration: 6000]\n", all);
    }

    @Test // drinking the healing brew: Regeneration IV + Absorption V, then Regeneration I once after 500 ticks
    void healingBrewDowngrades() {
        var level = TestMod.level(TestMod.PLAINS);
        var z = EntityType.ZOMBIE.create(level);
        level.addFreshEntity(z);
        // "[-, -, 3, 4]" reads as no Resistance, no Strength, Regeneration IV and Absorption V.
        assertEquals("[-, -, 3, 4]", effects(drink(HEALING_BREW.get().getDefaultInstance(), level, z)));
        for (int i = 0; i < 500; i++) level.tick();
        // After 500 ticks the amplifier must have dropped to 0 and the duration must have been
        // reset to about 6000 ticks.
        int left = z.getEffect(REGENERATION).getDuration();
        assertEquals(0, z.getEffect(REGENERATION).getAmplifier());
        assertTrue(left > 5990, "Regeneration I lasts about 6000 ticks");
        for (int i = 0; i < 100; i++) level.tick();
        assertEquals(left - 100, z.getEffect(REGENERATION).getDuration());
    }

    @Test // the server adds each brew's own effects and timer even to a bare (/give) stack; a client adds none
    void brewDrinkSides() {
        for (boolean client : new boolean[] {false, true}) {
            var level = level(client);
            // A plain new ItemStack is used here rather than the default instance. The server must
            // still apply the brew's effects and store a 500-tick timer under
            // HearthHealingBrewDowngrade. On the client, getLong reads 0 for the missing key.
            var z = drink(new ItemStack(HEALING_BREW.get()), level, EntityType.ZOMBIE.create(level));
            drink(new ItemStack(STRONG_BREW.get()), level, z);
            // "[0, 2, 3, 4]" means Resistance I, Strength III, Regeneration IV and Absorption V,
            // gathered from both brews drunk by the same zombie.
            assertEquals(client ? "[-, -, -, -]0" : "[0, 2, 3, 4]500", effects(z) + z.getPersistentData().getLong("HearthHealingBrewDowngrade"));
        }
    }

    @Test // holy tuber: x1.5 main-hand damage; enchanted by the server's inventory tick only
    void holyTuber() {
        ItemStack stack = new ItemStack(HOLY_TUBER.get());
        // ADD_MULTIPLIED_TOTAL with amount 0.5 multiplies the final attack damage by 1.5.
        assertEquals("[generic.attack_damage], modifier=hearthofneroia:holy_tuber_damage, amount=0.5, operation=ADD_MULTIPLIED_TOTAL], slot=MAINHAND]]",
                strip("" + stack.get(ATTRIBUTE_MODIFIERS).modifiers()));
        // The same stack is used on both passes, and the client pass runs first. It must leave the
        // stack unenchanted before the server pass enchants it, so swapping the order would break
        // the client check.
        for (boolean client : new boolean[] {true, false}) {
            var level = level(client);
            HOLY_TUBER.get().inventoryTick(stack, level, new Player(level), 0, true);
            var reg = level.registryAccess().lookup(Registries.ENCHANTMENT).get();
            assertEquals(client ? "[0, 0, 0, 0]" : "[15, 15, 15, 2]", "" + List.of(SHARPNESS, SMITE, BANE_OF_ARTHROPODS, FIRE_ASPECT)
                    .stream().map(k -> stack.getEnchantmentLevel(reg.getOrThrow(k))).toList());
        }
    }

    @Test // copper tier and the copper tools' attack damage / speed modifiers
    void copperTools() {
        var t = COPPER_TIER;
        var r = t.getRepairIngredient();
        // The values are boxed, so 5f and 1.5f must match Float getters, not Double getters. The
        // repair ingredient must accept a copper ingot and reject an emerald.
        assertEquals(List.of(190, 5f, 1.5f, 12, true, false), List.of(t.getUses(), t.getSpeed(), t.getAttackDamageBonus(), t.getEnchantmentValue(),
                r.test(new ItemStack(Items.COPPER_INGOT)), r.test(new ItemStack(Items.EMERALD))));
        String all = "";
        for (var tool : List.of(COPPER_SWORD, COPPER_PICKAXE, COPPER_AXE, COPPER_SHOVEL, COPPER_HOE)) {
            // Each tool contributes its modifiers in order, attack damage then attack speed. The
            // sword, for example, gives 4.5 and -2.4.
            for (var e : new ItemStack(tool.get()).get(ATTRIBUTE_MODIFIERS).modifiers()) all += (float) e.modifier().amount() + " ";
        }
        assertEquals("4.5 -2.4 2.5 -2.8 7.5 -3.1 3.0 -3.0 0.5 -2.0 ", all);
    }

    @Test // green sap is food: 8 nutrition, 16 saturation, Night Vision and Regeneration III always
    void greenSap() {
        var food = new ItemStack(GREEN_SAP.get()).get(FOOD);
        // Probability 1.0 on both effects means they apply every time the sap is eaten.
        assertEquals("8 16.0 [night_vision] x 1, Duration: 1200, probability=1.0], regeneration] x 3, Duration: 100, probability=1.0]]",
                strip(food.nutrition() + " " + food.saturation() + " " + food.effects()));
    }

    @Test // pocket sand used on a mob blinds it for 5 s and uses one up
    void pocketSand() {
        var level = level(false);
        var z = EntityType.ZOMBIE.create(level);
        ItemStack stack = new ItemStack(POCKET_SAND.get(), 64), last = new ItemStack(POCKET_SAND.get(), 1);
        // Each stack is used once on the zombie. The 64-stack drops to 63 and the single item
        // empties its stack. Blindness lasts 100 ticks, which is 5 seconds at 20 ticks per second.
        for (ItemStack it : List.of(stack, last)) POCKET_SAND.get().interactLivingEntity(it, new Player(level), z, InteractionHand.MAIN_HAND);
        assertEquals(List.of(100, 63, true), List.of(z.getEffect(BLINDNESS).getDuration(), stack.getCount(), last.isEmpty()));
    }
}
