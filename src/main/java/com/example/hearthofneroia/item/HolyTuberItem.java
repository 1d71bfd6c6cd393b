/*
 * Makes a main-hand weapon that multiplies the holder's total attack damage by 1.5 and, on a
 * server inventory tick while it has no enchantments, gives itself four enchantments at levels
 * above their normal maximums.
 */
package com.example.hearthofneroia.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public class HolyTuberItem extends Item {
    public HolyTuberItem(Properties properties) {
        // ADD_MULTIPLIED_TOTAL with 0.5 scales the final value by 1.5, so 10 attack damage becomes
        // 15.
        super(properties.attributes(ItemAttributeModifiers.builder()
                .add(Attributes.ATTACK_DAMAGE,
                        new AttributeModifier(ResourceLocation.fromNamespaceAndPath("hearthofneroia", "holy_tuber_damage"),
                                0.5D, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL),
                        EquipmentSlotGroup.MAINHAND)
                .build()));
    }

    @Override
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        // Once any enchantment is present this returns at once, so the enchanting happens a single
        // time per stack.
        if (level.isClientSide || stack.isEnchanted()) {
            return;
        }

        // If the enchantment registry lookup is empty nothing changes and the next tick tries
        // again.
        level.registryAccess().lookup(Registries.ENCHANTMENT).ifPresent(registry -> {
            // getOrThrow throws if a key is absent from the registry.
            stack.enchant(registry.getOrThrow(Enchantments.SHARPNESS), 15);
            stack.enchant(registry.getOrThrow(Enchantments.SMITE), 15);
            stack.enchant(registry.getOrThrow(Enchantments.BANE_OF_ARTHROPODS), 15);
            stack.enchant(registry.getOrThrow(Enchantments.FIRE_ASPECT), 2);
        });
    }
}
