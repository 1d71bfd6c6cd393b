// Stands in for the host class EntityRendererProvider.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    // What the client hands renderers as it makes them: models and textures, none of them drawn here.
    class Context {
    }
}
