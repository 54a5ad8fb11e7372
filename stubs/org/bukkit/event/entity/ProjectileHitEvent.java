// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class ProjectileHitEvent extends EntityEvent {
    private final Entity hitEntity;

    /**
     * Any entity may be the projectile here, unlike in Bukkit.
     */
    public ProjectileHitEvent(Entity projectile, Entity hitEntity) {
        super(projectile);
        this.hitEntity = hitEntity;
    }

    public Entity getHitEntity() {
        return hitEntity;
    }
}
