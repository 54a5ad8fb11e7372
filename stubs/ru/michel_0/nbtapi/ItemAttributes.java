// NBT API stand-in: reads an item's attribute modifiers from its meta.
package ru.michel_0.nbtapi;

import java.util.List;

import org.bukkit.inventory.ItemStack;

public class ItemAttributes {
    private List<AttributeModifier> modifiers;

    public boolean getFromStack(ItemStack item) {
        modifiers = item.getItemMeta().getAttributeModifiers().stream().map(m -> new AttributeModifier(m.getName(), m.getAmount())).toList();
        return !modifiers.isEmpty();
    }

    public List<AttributeModifier> getModifiers() {
        return modifiers;
    }
}
