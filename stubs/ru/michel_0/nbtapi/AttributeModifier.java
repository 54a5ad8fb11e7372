// NBT API stand-in.
package ru.michel_0.nbtapi;

public class AttributeModifier extends org.bukkit.attribute.AttributeModifier {
    public AttributeModifier(String name, double amount) {
        super(name, amount);
    }
}
