// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageEvent extends EntityEvent {
    private final DamageCause cause;

    /**
     * Carries no damage amount, unlike Bukkit's event.
     */
    public EntityDamageEvent(Entity entity, DamageCause cause) {
        super(entity);
        this.cause = cause;
    }

    public DamageCause getCause() {
        return cause;
    }

    public enum DamageCause {
        SUFFOCATION, FALL
    }
}
