/*
 * Reuses the vanilla villager renderer with one change: every villager it draws gets the single
 * wood elf texture from the mod's namespace as its base skin, whatever the entity's career.
 */
package com.example.hearthofneroia.client;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.VillagerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.Villager;

public class WoodElfRenderer extends VillagerRenderer {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("hearthofneroia",
            "textures/entity/wood_elf.png");

    public WoodElfRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation getTextureLocation(Villager entity) {
        return TEXTURE;
    }
}
