/*
 * Answers the help subcommand by sending the player a header and six fixed usage lines for the /pe
 * commands, provided they hold the potioneffects.help permission; otherwise a red denial is sent.
 * The arguments are ignored, and name() returns the help command word held on the plugin's
 * CommandManager.
 */
package me.DalnoMex.PotionEffects.commands;

import me.DalnoMex.PotionEffects.PotionMain;
import me.DalnoMex.PotionEffects.handler.SubCommand;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Help extends SubCommand {

    // Defining the PotionMain plugin
    private PotionMain plugin = PotionMain.getInstance();

    @Override
    public void onCommand(Player player, String[] args) {
        // Checks if player has permissions for executing the command
        if (player.hasPermission("potioneffects.help")) {
            // Sets up a message to the player with all the commands listed and explained.
            player.sendMessage("");
            // Same header layout as the effects pages: the config Prefix is read at send time, and
            // both it and the page label have their & codes translated.
            player.sendMessage(ChatColor.LIGHT_PURPLE + " --- " + ChatColor.translateAlternateColorCodes('&', PotionMain.getPlugin().getConfig().getString("Prefix")) + ChatColor.LIGHT_PURPLE + " --- " + ChatColor.translateAlternateColorCodes('&',"&8[&dHelp Page&8]") + ChatColor.LIGHT_PURPLE + " --- ");
            // These usage lines are literal text, not built from the registered subcommands, so
            // adding or renaming a subcommand means editing this list by hand.
            player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD  + "/pe help " + ChatColor.GRAY + "Displaying this.");
            player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD  + "/pe reload " + ChatColor.GRAY + "Reloading the config file.");
            player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD  + "/pe effects " + ChatColor.GRAY + "Displaying the first page of all effects.");
            player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD  + "/pe effects 2 " + ChatColor.GRAY + "Displaying the second page of all effects.");
            player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD  + "/pe effect give <player> <effect/all> <amplifier> " + ChatColor.GRAY + "Activating one specific effect or all effects for someone.");
            player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD  + "/pe effect remove <player> <effect/all> " + ChatColor.GRAY + "Deactivating one specific effect or all effects for someone for someone.");

        } else {
            // If player does not have the permission
            player.sendMessage(ChatColor.RED + "You do not have the permissions to execute this command!");
        }

    }

    @Override
    public String name() {
        // Read on each call through the plugin captured when this object was built.
        return plugin.commandManager.help;
    }

    @Override
    public String info() {
        return null;
    }

    @Override
    public String[] aliases() {
        return new String[0];
    }
}
