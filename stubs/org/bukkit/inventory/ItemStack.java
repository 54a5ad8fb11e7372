// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.PotionMeta;

public class ItemStack {
    private final Material type;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    public boolean hasItemMeta() {
        return meta != null;
    }

    public ItemMeta getItemMeta() {
        // Returns the stored meta itself rather than a copy as Bukkit does, so edits apply without
        // setItemMeta.
        return meta != null ? meta : type == Material.POTION ? new PotionMeta() : type == Material.FIREWORK_ROCKET ? new FireworkMeta() : new ItemMeta();
    }

    public void setItemMeta(ItemMeta meta) {
        this.meta = meta;
    }

    public Map<Enchantment, Integer> getEnchantments() {
        return new HashMap<>(getItemMeta().getEnchants());
    }
}
