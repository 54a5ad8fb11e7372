// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.potion.PotionEffect;

public class PotionMeta extends ItemMeta {
    private final List<PotionEffect> customEffects = new ArrayList<>();

    /**
     * Ignores overwrite and appends; Bukkit replaces an effect of the same type.
     */
    public boolean addCustomEffect(PotionEffect effect, boolean overwrite) {
        return customEffects.add(effect);
    }

    public List<PotionEffect> getCustomEffects() {
        return customEffects;
    }
}
