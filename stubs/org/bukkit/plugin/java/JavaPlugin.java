// Stand-in for the Bukkit API of a Minecraft server: only what the plug-in calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private Server server;
    private PluginDescriptionFile description;
    private File configFile;
    private FileConfiguration config;

    /** Called by the server before onEnable, as a real server's plug-in loader does. */
    public final void init(Server server, PluginDescriptionFile description, File dataFolder) {
        this.server = server;
        this.description = description;
        this.configFile = new File(dataFolder, "config.yml");
    }

    public void onEnable() {
    }

    public Server getServer() {
        return server;
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    public PluginCommand getCommand(String name) {
        return server.getPluginCommand(name);
    }

    public InputStream getResource(String filename) {
        return getClass().getClassLoader().getResourceAsStream(filename);
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    /** Reads config.yml from the data folder again, with the bundled one as its defaults. */
    public void reloadConfig() {
        try (InputStream saved = configFile.exists() ? new FileInputStream(configFile) : null; InputStream bundled = getResource("config.yml")) {
            // Bad YAML throws here, while Bukkit logs it and loads an empty config.
            config = new FileConfiguration(read(saved), read(bundled));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Map<String, Object> read(InputStream stream) {
        Map<String, Object> values = stream == null ? null : new Yaml().load(stream);
        return values == null ? new HashMap<>() : values;
    }

    /** Writes the bundled config.yml into the data folder, unless a config.yml is there already. */
    public void saveDefaultConfig() {
        if (!configFile.exists()) {
            try (InputStream bundled = getResource("config.yml")) {
                configFile.getParentFile().mkdirs();
                Files.copy(bundled, configFile.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
