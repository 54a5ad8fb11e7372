// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Map;

public class FileConfiguration {
    private final Map<String, Object> root;

    public FileConfiguration(Map<String, Object> root) {
        this.root = root;
    }

    public boolean getBoolean(String path) {
        // Reading a missing path creates empty parent sections here, which Bukkit's reads never
        // do.
        String[] keys = path.split("\\.");
        return Boolean.TRUE.equals(section(keys).get(keys[keys.length - 1]));
    }

    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        section(keys).put(keys[keys.length - 1], value);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> section(String[] keys) {
        Map<String, Object> map = root;
        for (int i = 0; i < keys.length - 1; i++) {
            map = (Map<String, Object>) map.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
        }
        return map;
    }
}
