// Bukkit API stand-in.
package org.bukkit.attribute;

public class AttributeInstance {
    /**
     * Always starts at 20 for every entity and attribute, whereas Bukkit's base value depends on
     * both.
     */
    private double baseValue = 20;

    public double getBaseValue() {
        return baseValue;
    }

    public void setBaseValue(double value) {
        baseValue = value;
    }
}
