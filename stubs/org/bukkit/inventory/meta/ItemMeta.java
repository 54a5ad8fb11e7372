// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.enchantments.Enchantment;

public class ItemMeta {
    private final Map<Enchantment, Integer> enchants = new HashMap<>();
    private final List<AttributeModifier> attributeModifiers = new ArrayList<>();
    private String displayName;
    private boolean unbreakable;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String name) {
        displayName = name;
    }

    public boolean isUnbreakable() {
        return unbreakable;
    }

    public void setUnbreakable(boolean unbreakable) {
        this.unbreakable = unbreakable;
    }

    /**
     * Ignores the restriction flag; Bukkit refuses out-of-range levels unless that flag is true.
     */
    public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
        return enchants.put(ench, level) == null;
    }

    public boolean removeEnchant(Enchantment ench) {
        return enchants.remove(ench) != null;
    }

    /**
     * Returns the live map, whereas Bukkit returns an immutable copy.
     */
    public Map<Enchantment, Integer> getEnchants() {
        return enchants;
    }

    public boolean addAttributeModifier(Attribute attribute, AttributeModifier modifier) {
        return attributeModifiers.add(modifier);
    }

    public List<AttributeModifier> getAttributeModifiers() {
        return attributeModifiers;
    }
}
