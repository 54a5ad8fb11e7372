// Bukkit API stand-in.
package org.bukkit.event.block;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class BlockIgniteEvent extends Event {
    private final Entity ignitingEntity;

    /**
     * Takes no block or cause, unlike Bukkit's constructor.
     */
    public BlockIgniteEvent(Entity ignitingEntity) {
        this.ignitingEntity = ignitingEntity;
    }

    public Entity getIgnitingEntity() {
        return ignitingEntity;
    }
}
