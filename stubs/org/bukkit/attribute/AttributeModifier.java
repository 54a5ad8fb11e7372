// Bukkit API stand-in.
package org.bukkit.attribute;

public class AttributeModifier {
    private final String name;
    private final double amount;

    /**
     * Takes no operation, unlike Bukkit's constructor.
     */
    public AttributeModifier(String name, double amount) {
        this.name = name;
        this.amount = amount;
    }

    public String getName() {
        return name;
    }

    public double getAmount() {
        return amount;
    }
}
