// Minecraft server stand-in: enables the plug-in that plugin.yml names and fires an event a line of input.
package org.bukkit;

import java.util.Map;
import java.util.Scanner;

import org.bukkit.attribute.Attribute;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
    /**
     * Builds the main class straight from plugin.yml and calls only onEnable, whereas a Bukkit
     * server loads the plug-in through its plugin class loader and calls onLoad first.
     */
    public static void enable() throws ReflectiveOperationException {
        Map<String, String> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        ((JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance()).onEnable();
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        enable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            try {
                System.out.println(fire(line));
            } catch (IllegalArgumentException | IndexOutOfBoundsException ex) {
                System.out.println("cannot read: " + line);
            }
        }
    }

    public static String fire(String line) {
        String[] words = line.trim().split(" +");
        switch (words[0]) {
            case "spawn":
                Entity spawned = entity(words[1]);
                String spawn = call(new CreatureSpawnEvent(spawned, CreatureSpawnEvent.SpawnReason.valueOf(words[2])));
                return spawn.equals("cancelled") ? spawn : "max health " + spawned.getAttribute(Attribute.GENERIC_MAX_HEALTH).getBaseValue();
            case "damage":
                return call(new EntityDamageEvent(entity(words[1]), EntityDamageEvent.DamageCause.valueOf(words[2])));
            case "ignite":
                return call(new BlockIgniteEvent(words[1].equals("none") ? null : entity(words[1])));
            case "hit":
                Entity hit = words[2].equals("none") ? null : entity(words[2]);
                call(new ProjectileHitEvent(entity(words[1]), hit));
                return hit instanceof Player ? "health " + ((Player) hit).getHealth() : "no player hit";
            default:
                throw new IllegalArgumentException(words[0]);
        }
    }

    private static Entity entity(String type) {
        EntityType entityType = EntityType.valueOf(type);
        return entityType == EntityType.PLAYER ? new Player("Steve") : new Entity(entityType);
    }

    private static String call(Event event) {
        Bukkit.getPluginManager().callEvent(event);
        return event.isCancelled() ? "cancelled" : "not cancelled";
    }
}
