package com.example.hearthofneroia.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Sand thrown in a face: used on a living entity, it blinds it and one sand is used up.
 */
public class PocketSandItem extends Item {
    public PocketSandItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        // Only the server changes effects and stacks. 100 ticks at 20 a second is 5 seconds.
        if (!player.level().isClientSide) {
            target.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 100, 0));
            stack.shrink(1);
        }
        return InteractionResult.SUCCESS;
    }
}
