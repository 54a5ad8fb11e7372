// Bukkit API stand-in.
package org.bukkit.enchantments;

public enum Enchantment {
    BINDING_CURSE, DAMAGE_ALL;

    public String getName() {
        return name();
    }
}
