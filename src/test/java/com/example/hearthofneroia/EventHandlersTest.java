/*
 * Checks the mod's event handlers by posting events, adding mobs to TestMod levels, ticking those
 * levels and then reading effects, attributes and equipment. Fuel is tested by posting a
 * FurnaceFuelBurnTimeEvent on the Forge bus and reading the burn time the handlers leave in it.
 * Biome buffs for oceanic mobs are tested by ticking a level a counted number of times. Spawn
 * buffs for undead are tested by adding an entity and reading it straight away, so those tests
 * rely on adding an entity to fire the join handling. Every test needs TestMod.boot to have run
 * once in the @BeforeAll hook.
 */
package com.example.hearthofneroia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EventHandlersTest {
    /**
     * Runs once before any test in this class, so the setup done by TestMod.boot is in place
     * before any registry object or level is used.
     */
    @BeforeAll static void boot() throws Exception { TestMod.boot(); }

    /**
     * Creates the mob in the given level and adds it as a fresh entity, which is the point where
     * join-time handlers see it; the cast throws ClassCastException for a type that is not a
     * living entity.
     */
    private static LivingEntity add(ServerLevel level, EntityType<?> type) {
        LivingEntity mob = (LivingEntity) type.create(level);
        level.addFreshEntity(mob);
        return mob;
    }

    private static int fuel(ItemLike item) {
        // The event starts at 300 ticks, so a stack no handler changes comes back as 300.
        FurnaceFuelBurnTimeEvent event = new FurnaceFuelBurnTimeEvent(new ItemStack(item), 300);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getBurnTime();
    }

    private static boolean buffed(LivingEntity mob) {
        // True if either effect is present, so a false result means the mob has neither effect.
        return mob.hasEffect(MobEffects.REGENERATION) || mob.hasEffect(MobEffects.ABSORPTION);
    }

    @Test
    void obsidianOakPlanksAreFurnaceFuel() {
        // Furnace fuel: the planks burn 5000 ticks; any other stack keeps the burn time it came with.
        assertEquals(5000, fuel(HearthOfNeroia.MIDNIGHT_OBSIDIAN_OAK_PLANKS.get()));
        // 300 is the value fuel() seeds, so this shows that stacks other than the planks are left
        // alone.
        assertEquals(300, fuel(HearthOfNeroia.THICK_DIRT.get()));
    }

    @Test
    void rubySeaBuffsSquidOnItsTickBeat() {
        // Ruby Sea: a squid ticked 200 times gets ambient Regeneration and Absorption for about 400 ticks.
        ServerLevel sea = TestMod.level(HearthOfNeroia.RUBY_SEA_BIOME);
        LivingEntity squid = add(sea, EntityType.SQUID);
        // Exactly 200 ticks reaches the first beat; the 399..400 window below allows for the
        // effect counting down once after it is applied.
        for (int i = 0; i < 200; i++) sea.tick();
        // List.of rejects null elements, so a missing effect fails here with a
        // NullPointerException before any assertion runs.
        for (MobEffectInstance effect : List.of(squid.getEffect(MobEffects.REGENERATION), squid.getEffect(MobEffects.ABSORPTION))) {
            assertTrue(effect.isAmbient());
            assertTrue(effect.getDuration() >= 399 && effect.getDuration() <= 400, effect.toString());
        }
    }

    @Test
    void rubySeaBuffsOnlyOceanicMobsOnTheBeatInThatBiome() {
        // Ruby Sea rules: every oceanic kind counts, not before tick 200; zombies and other biomes get nothing.
        ServerLevel sea = TestMod.level(HearthOfNeroia.RUBY_SEA_BIOME), plains = TestMod.level(TestMod.PLAINS);
        List<LivingEntity> oceanic = Stream.of(EntityType.SQUID, EntityType.GUARDIAN, EntityType.DROWNED,
                EntityType.TURTLE, EntityType.AXOLOTL).map(type -> add(sea, type)).toList();
        LivingEntity zombie = add(sea, EntityType.ZOMBIE), plainsSquid = add(plains, EntityType.SQUID);
        // 199 ticks must leave every oceanic mob unbuffed, and the single tick that follows must
        // buff them, which pins the beat to tick 200.
        for (int i = 0; i < 199; i++) sea.tick();
        assertFalse(oceanic.stream().anyMatch(EventHandlersTest::buffed));
        sea.tick();
        // The plains level is ticked the same 200 times on its own, so its squid has passed a beat
        // and still must get nothing.
        for (int i = 0; i < 200; i++) plains.tick();
        for (LivingEntity mob : oceanic) {
            assertTrue(mob.hasEffect(MobEffects.REGENERATION) && mob.hasEffect(MobEffects.ABSORPTION), mob.getType().toString());
        }
        assertFalse(buffed(zombie));
        assertFalse(buffed(plainsSquid));
    }

    @Test
    void creepingForestZombieGetsHealthAndProtectedLeather() {
        // Creeping Forest: a joining zombie gets 26 max health, full health and Protection I leather in each slot.
        ServerLevel forest = TestMod.level(HearthOfNeroia.CREEPING_FOREST_BIOME);
        LivingEntity zombie = add(forest, EntityType.ZOMBIE);
        // Vanilla zombies have 20 max health, as the plains zombie below shows, so 26 means the
        // biome handler raised it.
        assertEquals(26.0F, zombie.getMaxHealth());
        assertEquals(26.0F, zombie.getHealth());
        // getEnchantmentLevel takes the enchantment holder, so the Protection key is resolved
        // through this level's registry access.
        var protection = forest.registryAccess().lookup(Registries.ENCHANTMENT).get().getOrThrow(Enchantments.PROTECTION);
        Map.of(EquipmentSlot.FEET, Items.LEATHER_BOOTS, EquipmentSlot.LEGS, Items.LEATHER_LEGGINGS,
                EquipmentSlot.CHEST, Items.LEATHER_CHESTPLATE, EquipmentSlot.HEAD, Items.LEATHER_HELMET).forEach((slot, item) -> {
                    assertTrue(zombie.getItemBySlot(slot).is(item), slot.name());
                    assertEquals(1, zombie.getItemBySlot(slot).getEnchantmentLevel(protection), slot.name());
                });
    }

    @Test
    void creepingForestBuffsOnceAndOnlyUndeadThere() {
        // Creeping Forest rules: no second buff on reload; skeletons count; other biomes and squids stay as they are.
        ServerLevel forest = TestMod.level(HearthOfNeroia.CREEPING_FOREST_BIOME), plains = TestMod.level(TestMod.PLAINS);
        LivingEntity zombie = add(forest, EntityType.ZOMBIE);
        // Posting the join event again for the same zombie simulates a reload; max health must
        // stay 26 rather than being raised a second time.
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(zombie, forest));
        assertEquals(26.0F, zombie.getMaxHealth());
        assertEquals(26.0F, add(forest, EntityType.SKELETON).getMaxHealth());
        LivingEntity plainsZombie = add(plains, EntityType.ZOMBIE), squid = add(forest, EntityType.SQUID);
        // 20 and 10 are the vanilla max health values for a zombie and a squid, so neither one was
        // touched.
        assertEquals(20.0F, plainsZombie.getMaxHealth());
        assertEquals(10.0F, squid.getMaxHealth());
        // Every slot, hands included, must be empty for both mobs, so no armour was handed out to
        // them.
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            assertTrue(plainsZombie.getItemBySlot(slot).isEmpty() && squid.getItemBySlot(slot).isEmpty(), slot.name());
        }
    }
}
