// FastParticles stand-in for a renderer: keeps where particles were shown, to a world or a player.
package fr.mrmicky.fastparticles;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

public final class FastParticles {
    public static final Map<Object, List<Location>> shown = new HashMap<>();

    /**
     * Records a copy of the location and ignores the other arguments, whereas FastParticles sends
     * real particles.
     */
    public static void spawnParticle(World world, ParticleType type, Location location, int count, double offsetX, double offsetY, double offsetZ, double extra) {
        show(world, location);
    }

    public static void spawnParticle(Player player, ParticleType type, Location location, int count, double offsetX, double offsetY, double offsetZ, double extra) {
        show(player, location);
    }

    private static void show(Object viewer, Location location) {
        shown.computeIfAbsent(viewer, key -> new ArrayList<>()).add(location.clone());
    }
}
