// Stands in for the host class PotionItem.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.level.Level;

public class PotionItem extends Item {
    public PotionItem(Properties properties) {
        super(properties);
    }

    // Drinking: on the server the drinker gets every effect the stack's contents hold; one is used up.
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        PotionContents contents = stack.get(DataComponents.POTION_CONTENTS);
        if (!level.isClientSide && contents != null) {
            contents.getAllEffects().forEach(effect -> entity.addEffect(new MobEffectInstance(effect)));
        }
        stack.shrink(1);
        return stack;
    }
}
