// Bukkit API stand-in.
package org.bukkit.potion;

public class PotionEffect {
    private final int duration;
    private final int amplifier;

    /**
     * Has no effect type, whereas Bukkit's constructor requires one.
     */
    public PotionEffect(int duration, int amplifier) {
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public int getDuration() {
        return duration;
    }

    public int getAmplifier() {
        return amplifier;
    }

    @Override
    public String toString() {
        return duration + "t-x" + amplifier;
    }
}
