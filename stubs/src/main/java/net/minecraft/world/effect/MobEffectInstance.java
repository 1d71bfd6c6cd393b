// Stands in for the host class MobEffectInstance.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

/**
 * An effect at an amplifier (0 is level I) for a number of ticks.
 */
public class MobEffectInstance {
    private final Holder<MobEffect> effect;
    private int duration;
    private int amplifier;
    private boolean ambient;
    private boolean visible;

    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }

    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.visible = visible;
    }

    public MobEffectInstance(MobEffectInstance other) {
        this(other.effect, other.duration, other.amplifier, other.ambient, other.visible);
    }

    public Holder<MobEffect> getEffect() {
        return effect;
    }

    public int getDuration() {
        return duration;
    }

    public int getAmplifier() {
        return amplifier;
    }

    public boolean isAmbient() {
        return ambient;
    }

    /**
     * Merges a new instance of the same effect: it takes over when it is stronger or outlasts this
     * one. Example: Regeneration IV with 1 tick left, given Regeneration I for 6000, becomes I.
     */
    public boolean update(MobEffectInstance other) {
        if (other.amplifier <= amplifier && other.duration <= duration) {
            return false;
        }
        duration = other.duration;
        amplifier = other.amplifier;
        ambient = other.ambient;
        visible = other.visible;
        return true;
    }

    // Counts one tick down; false once no time is left.
    public boolean tick() {
        return --duration > 0;
    }

    @Override
    public String toString() {
        return effect + " x " + (amplifier + 1) + ", Duration: " + duration;
    }
}
