// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class CreatureSpawnEvent extends EntityEvent {
    private final SpawnReason spawnReason;

    /**
     * Accepts any entity, whereas Bukkit's constructor requires a LivingEntity.
     */
    public CreatureSpawnEvent(Entity entity, SpawnReason spawnReason) {
        super(entity);
        this.spawnReason = spawnReason;
    }

    public SpawnReason getSpawnReason() {
        return spawnReason;
    }

    public enum SpawnReason {
        NATURAL, CHUNK_GEN, DISPENSE_EGG
    }
}
