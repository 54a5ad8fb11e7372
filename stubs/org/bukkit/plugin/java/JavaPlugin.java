// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    /**
     * The folder follows the class name, whereas Bukkit uses the name from plugin.yml.
     */
    private final Path configFile = Path.of("plugins", getClass().getSimpleName(), "config.yml");
    private FileConfiguration config;

    public void onEnable() {
    }

    public Logger getLogger() {
        return Logger.getLogger(getClass().getSimpleName());
    }

    public void saveDefaultConfig() {
        try {
            if (Files.notExists(configFile)) {
                Files.createDirectories(configFile.getParent());
                Files.copy(getClass().getResourceAsStream("/config.yml"), configFile);
            }
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    public FileConfiguration getConfig() {
        try {
            if (config == null) {
                // No defaults from the jar are attached, unlike Bukkit's getConfig.
                config = new FileConfiguration(new Yaml().load(Files.readString(configFile)));
            }
            return config;
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }
}
