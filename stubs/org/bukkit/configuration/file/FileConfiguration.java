// Stand-in for the Bukkit API of a Minecraft server: only what the plug-in calls.
package org.bukkit.configuration.file;

import java.util.Map;

/** The values of config.yml; a key that the file lacks resolves from the bundled defaults. */
public class FileConfiguration {
    private final Map<String, Object> values;
    private final Map<String, Object> defaults;

    public FileConfiguration(Map<String, Object> values, Map<String, Object> defaults) {
        this.values = values;
        this.defaults = defaults;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    private Object get(String path) {
        // Only top-level keys resolve here. Bukkit also follows dotted paths.
        return values.containsKey(path) ? values.get(path) : defaults.get(path);
    }

    public Options options() {
        return new Options();
    }

    /** Stands for FileConfigurationOptions. */
    public class Options {
        public Options copyDefaults(boolean value) {
            if (value) {
                defaults.forEach(values::putIfAbsent);
            }
            return this;
        }
    }
}
