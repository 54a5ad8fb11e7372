// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;

public class Entity {
    private static int lastId;
    private final int entityId = ++lastId;
    private final EntityType type;
    private final AttributeInstance maxHealth = new AttributeInstance();

    public Entity(EntityType type) {
        this.type = type;
    }

    public EntityType getType() {
        return type;
    }

    public int getEntityId() {
        return entityId;
    }

    /**
     * Gives the max health instance for any attribute; Bukkit keeps each attribute separate.
     */
    public AttributeInstance getAttribute(Attribute attribute) {
        return maxHealth;
    }
}
