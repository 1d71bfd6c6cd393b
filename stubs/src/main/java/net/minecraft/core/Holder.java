// Stands in for the host class Holder.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public class Holder<T> {
    private final ResourceKey<T> key;
    private final T value;

    public Holder(ResourceKey<T> key, T value) {
        this.key = key;
        this.value = value;
    }

    public T value() {
        return value;
    }

    public boolean is(ResourceKey<T> otherKey) {
        return key == otherKey;
    }

    /**
     * Prints only the id; the game's reference holder prints its key and value.
     */
    @Override
    public String toString() {
        return "Holder[" + key.location() + "]";
    }
}
