/*
 * Makes a potion item in two kinds, strong and healing, whose default stack carries a translated
 * name, a custom colour and two custom effects, and which applies hard-coded effects by type when
 * drunk on the server. The healing kind also stores, in the drinker's persistent data, the game
 * time 500 ticks after drinking.
 */
package com.example.hearthofneroia.item;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PotionItem;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.level.Level;

public class BrewItem extends PotionItem {
    public enum Type {
        STRONG,
        HEALING
    }

    private final Type type;

    public BrewItem(Type type, Item.Properties properties) {
        super(properties);
        this.type = type;
    }

    @Override
    public ItemStack getDefaultInstance() {
        ItemStack stack = super.getDefaultInstance();
        // Any type other than STRONG takes the healing name.
        stack.set(DataComponents.CUSTOM_NAME, Component.translatable(type == Type.STRONG
                ? "item.hearthofneroia.strong_brew"
                : "item.hearthofneroia.healing_brew"));
        // No base potion, so the tooltip and colour come from the custom colour and effects alone;
        // durations are ticks, so 3000 is 150 seconds and amplifier 2 is level III.
        stack.set(DataComponents.POTION_CONTENTS, new PotionContents(Optional.empty(),
                Optional.of(type == Type.STRONG ? 0x6B2E16 : 0xD12F62),
                type == Type.STRONG
                        ? List.of(
                                new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 3000, 0),
                                new MobEffectInstance(MobEffects.DAMAGE_BOOST, 6000, 2))
                        : List.of(
                                new MobEffectInstance(MobEffects.REGENERATION, 500, 3),
                                new MobEffectInstance(MobEffects.ABSORPTION, 6000, 4))));
        return stack;
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        // The superclass consumes the stack and applies its potion contents; the calls below add
        // effects chosen only by type, whatever the stack holds.
        ItemStack result = super.finishUsingItem(stack, level, entity);
        // Effects and persistent data are changed only on the server, where they are
        // authoritative.
        if (level.isClientSide) {
            return result;
        }

        if (type == Type.STRONG) {
            entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 3000, 0));
            entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 6000, 2));
        } else {
            entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 500, 3));
            // The stamp is 500 ticks ahead, the same as the regeneration duration; drunk at game
            // time 12000, the key holds 12500.
            entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 6000, 4));
            // Game time at which the healing brew's effects are due to be downgraded
            entity.getPersistentData().putLong("HearthHealingBrewDowngrade", level.getGameTime() + 500L);
        }

        return result;
    }
}
