// Bukkit API stand-in.
package org.bukkit.entity;

public enum EntityType {
    PLAYER, WITCH, CREEPER, ZOMBIE, VILLAGER, SMALL_FIREBALL, LLAMA_SPIT, ARROW
}
