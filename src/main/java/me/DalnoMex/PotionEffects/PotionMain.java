package me.DalnoMex.PotionEffects;

import java.net.URL;
import java.util.Scanner;

import me.DalnoMex.PotionEffects.events.UpdateMessage;
import me.DalnoMex.PotionEffects.handler.CommandManager;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Main plugin class. Holds two static self-references that are set at different points in
 * onEnable, so they can differ in value while enabling is still running.
 */
public class PotionMain extends JavaPlugin {

    // Defining the instances
    private static PotionMain instancePlugin;
    /**
     * Set as the first step of onEnable. The subcommand classes read it in field initializers, so
     * it must be set before any of them are constructed.
     */
    private static PotionMain instance;

    // Defining the command manager
    public CommandManager commandManager;

    // Defining whether a newer version is out
    public boolean update;

    public static PotionMain getPlugin() {
        return instancePlugin;
    }

    @Override
    public void onEnable() {
        // Setting up the PotionMain as an instance
        setInstance(this);

        // Defining and starting up the CommandManager
        commandManager = new CommandManager();
        // Runs before the config defaults are copied and saved. Anything setup() does with the
        // config reads whatever values are loaded at that moment.
        commandManager.setup();

        // Gets the config from config.yml
        FileConfiguration config = getConfig();
        // Gets the plugin.yml
        PluginDescriptionFile plugin = getDescription();

        // Copies the values from the bundled defaults into the in-memory config. "Prefix" then
        // resolves even when the saved file lacks it.
        config.options().copyDefaults(true);

        // Makes it so that the PotionMain saves the default config into plugins so it's easier for the installer to reach.
        saveDefaultConfig();

        // Assigned only after setup() has run. Code that calls getPlugin() during setup() would
        // get null here, or the previous value.
        instancePlugin = this;

        // Registers the update message for joining players
        getServer().getPluginManager().registerEvents(new UpdateMessage(this), this);

        // Checks once if a newer version is out. The address can be pointed elsewhere with -Dpotioneffects.update-url
        if (config.getBoolean("Check_Updates")) {
            try (Scanner latest = new Scanner(new URL(System.getProperty("potioneffects.update-url", "https://api.spigotmc.org/legacy/update.php?resource=70873")).openStream())) {
                update = !latest.nextLine().trim().equals(plugin.getVersion());
            } catch (Exception e) {
                getServer().getConsoleSender().sendMessage(ChatColor.RED + "Could not check for updates: " + e);
            }
        }

        // Sends a message in console when the plugin is started up
        getServer().getConsoleSender().sendMessage(ChatColor.AQUA + plugin.getName() + " is currently running on " + plugin.getVersion() + " by " + "Alex Sample");

    }

    /**
     * Returns the reference set at the start of onEnable. It is null until onEnable has run.
     */
    public static PotionMain getInstance() {
        return instance;
    }

    /**
     * Private, so only onEnable assigns this field.
     */
    private static void setInstance(PotionMain instance) {
        PotionMain.instance = instance;
    }
}
