package me.DalnoMex.PotionEffects.commands;

import me.DalnoMex.PotionEffects.PotionMain;
import me.DalnoMex.PotionEffects.handler.SubCommand;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

/**
 * Reloads config.yml from disk when the player has "potioneffects.reload". The reply uses the
 * freshly loaded Prefix.
 */
public class Reload extends SubCommand {

    // Defining the PotionMain plugin
    private PotionMain plugin = PotionMain.getInstance();

    @Override
    public void onCommand(Player player, String[] args) {

        // Checks if player has permissions for executing the command
        if (player.hasPermission("potioneffects.reload")) {
            // Reloads the config file
            PotionMain.getPlugin().reloadConfig();
            // This reads the config after reloadConfig(), so a Prefix edited on disk takes effect
            // right away. If the key is missing from both the file and the defaults, the
            // confirmation throws instead of being sent.
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', PotionMain.getPlugin().getConfig().getString("Prefix")) + ChatColor.GREEN + " " + "Config successfully reloaded!");
        } else {
            // If player does not have permission
            player.sendMessage(ChatColor.RED + "You do not have the permissions to execute this command!");
        }

    }

    @Override
    public String name() {
        // The name is read through the instance captured at construction. That instance is null if
        // this object is built before onEnable runs.
        return plugin.commandManager.reload;
    }

    @Override
    public String info() {
        // Returns null, so callers have to handle a missing description.
        return null;
    }

    @Override
    public String[] aliases() {
        // Returns an empty array, which means this subcommand has no aliases.
        return new String[0];
    }

}
