/*
 * Starts the plug-in: on enable it copies the default config if none exists, publishes itself and
 * the loaded config through static fields, and registers a CreatureListeler for events.
 */
package ru.zensavio.gamecontrol;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class GameControl extends JavaPlugin {

    public static GameControl inst;

    public static FileConfiguration conf;

    public static Map<Integer, String> spit = new HashMap<>();

    @Override
    public void onEnable() {
        inst = this;
        saveDefaultConfig();
        conf = getConfig();
        Bukkit.getPluginManager().registerEvents(new CreatureListeler(this), this);
    }
}
