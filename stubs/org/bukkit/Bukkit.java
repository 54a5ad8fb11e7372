// Bukkit API stand-in.
package org.bukkit;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginManager;

/**
 * Needs no server, unlike real Bukkit.
 */
public final class Bukkit {
    private static final PluginManager pluginManager = new PluginManager();

    public static Logger getLogger() {
        return Logger.getLogger("Minecraft");
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }
}
