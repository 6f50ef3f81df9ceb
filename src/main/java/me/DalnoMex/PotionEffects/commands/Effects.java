/*
 * Answers the effects listing subcommand by sending a player one of two fixed chat pages of potion
 * effect keys, display names and amplifier ranges. onCommand first checks the
 * potioneffects.effects.list permission, then picks a page from the argument count and the second
 * argument, and otherwise falls back to an invalid-command hint. Each page header reads the Prefix
 * string from the plugin's config through PotionMain.getPlugin() at send time, so a config reload
 * changes the header without recreating this object. name() hands back the command word held on
 * the plugin's CommandManager.
 */
package me.DalnoMex.PotionEffects.commands;

import me.DalnoMex.PotionEffects.PotionMain;
import me.DalnoMex.PotionEffects.handler.SubCommand;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

/**
 * The plugin field is filled by PotionMain.getInstance() when an instance is constructed. onEnable
 * sets that instance before it creates and sets up the CommandManager, so an object built during
 * that setup sees a non-null plugin.
 */
public class Effects extends SubCommand {
    // Defining the plugin
    private PotionMain plugin = PotionMain.getInstance();

    /**
     * args[1], when present, is the page selector, and args[0] is never read here. The permission
     * test comes first, so a player without potioneffects.effects.list gets the denial message
     * whatever arguments were given.
     */
    @Override
    public void onCommand(Player player, String[] args) {

        // Checks if player has permissions for executing the command
        if (player.hasPermission("potioneffects.effects.list")) {

            // The page is matched as text, not parsed as a number: "1" selects page 1, but "01" or
            // " 1" does not and falls through to the invalid-command reply. equalsIgnoreCase
            // changes nothing for digits, so this behaves like equals.
            if (args.length == 2 && args[1].equalsIgnoreCase("1")) {
                // Sets up a message to the player with all the effects listed and explained.
                player.sendMessage("");
                // Header line: translateAlternateColorCodes turns the & codes in the configured
                // Prefix into color codes. The fixed page label goes through the same translation,
                // so &8 and &d in the literal become dark gray and light purple.
                player.sendMessage(ChatColor.LIGHT_PURPLE + " --- " + ChatColor.translateAlternateColorCodes('&', PotionMain.getPlugin().getConfig().getString("Prefix")) + ChatColor.LIGHT_PURPLE + " --- " + ChatColor.translateAlternateColorCodes('&', "&8[&dEffects Page 1&8]") + ChatColor.LIGHT_PURPLE + " --- ");
                // Each entry follows one layout: the short key in bold dark purple, its display
                // name in gray, then the amplifier range in light purple. The empty string after
                // DARK_PURPLE forces string concatenation, since adding two ChatColor values
                // directly would not compile.
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "conduit" +  " " + ChatColor.GRAY + "Conduit Power" + " " + ChatColor.LIGHT_PURPLE + "(1 Amplifier)");
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "dolphine" + " " + ChatColor.GRAY + "Dolphin's Grace" + " " + ChatColor.LIGHT_PURPLE + "(1 Amplifier)");
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "heroofthevillage" + " " + ChatColor.GRAY + "Hero Of The Village" + " " + ChatColor.LIGHT_PURPLE + "(1 Amplifier)");
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "invisibility" + " " + ChatColor.GRAY + "Invisibility" + " " + ChatColor.LIGHT_PURPLE + "(1 Amplifier)");
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "luck" + " " + ChatColor.GRAY + "Luck" + " " + ChatColor.LIGHT_PURPLE + "(1 Amplifier)");
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "nightvision" + " " + ChatColor.GRAY + "Night Vision" + " " + ChatColor.LIGHT_PURPLE + "(1 Amplifier)");
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "saturation" + " " + ChatColor.GRAY + "Saturation" + " " + ChatColor.LIGHT_PURPLE + "(1 Amplifier)");
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "slowfalling" + " " + ChatColor.GRAY + "Slow Falling" + " " + ChatColor.LIGHT_PURPLE + "(1 Amplifier)");
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "waterbreathing" + " " + ChatColor.GRAY + "Water Breathing" + " " + ChatColor.LIGHT_PURPLE + "(1 Amplifier)");
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "badluck" + " " + ChatColor.GRAY + "Bad Luck" + " " + ChatColor.LIGHT_PURPLE + "(1 Amplifier)");
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "badomen" + " " + ChatColor.GRAY + "Bad Omen" + " " + ChatColor.LIGHT_PURPLE + "(1 Amplifier)");
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "blindness" + " " + ChatColor.GRAY + "Blindness" + " " + ChatColor.LIGHT_PURPLE + "(1 Amplifier)");
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "poison" + " " + ChatColor.GRAY + "Poison" + " " + ChatColor.LIGHT_PURPLE + "(1 Amplifier)");
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "glowing" + " " + ChatColor.GRAY + "Glowing" + " " + ChatColor.LIGHT_PURPLE + "(1 Amplifier)");
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "levitation" + " " + ChatColor.GRAY + "Levitation" + " " + ChatColor.LIGHT_PURPLE + "(1 Amplifier)");
                // Page 1 ends after sixteen entries, and nothing is sent to point the player to
                // page 2.
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "miningfatigue" + " " + ChatColor.GRAY + "Mining Fatigue" + " " + ChatColor.LIGHT_PURPLE + "(1 Amplifier)");
            } else if (args.length == 2 && args[1].equalsIgnoreCase("2")) {
                // Sets up a message to the player with all the effects listed and explained.
                player.sendMessage("");
                // Page 2 has thirteen entries: nausea and wither with a single amplifier, then
                // eleven effects listed with a 1-10 amplifier range.
                player.sendMessage(ChatColor.LIGHT_PURPLE + " --- " + ChatColor.translateAlternateColorCodes('&', PotionMain.getPlugin().getConfig().getString("Prefix")) + ChatColor.LIGHT_PURPLE + " --- " + ChatColor.translateAlternateColorCodes('&', "&8[&dEffects Page 2&8]") + ChatColor.LIGHT_PURPLE + " --- ");
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "nausea" + " " + ChatColor.GRAY + "Nausea" + " " + ChatColor.LIGHT_PURPLE + "(1 Amplifier)");
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "wither" + " " + ChatColor.GRAY + "Wither" + " " + ChatColor.LIGHT_PURPLE + "(1 Amplifier)");
                // From here on the range shown is 1-10. These ranges are only text in the message
                // and are not enforced by this class.
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "absorption" + " " + ChatColor.GRAY + "Absorption" + " " + ChatColor.LIGHT_PURPLE + "(1-10 Amplifier)");
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "haste" + " " + ChatColor.GRAY + "Haste" + " " + ChatColor.LIGHT_PURPLE + "(1-10 Amplifier)");
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "healthboost" + " " + ChatColor.GRAY + "Health Boost" + " " + ChatColor.LIGHT_PURPLE + "(1-10 Amplifier)");
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "jumpboost" + " " + ChatColor.GRAY + "Jump Boost" + " " + ChatColor.LIGHT_PURPLE + "(1-10 Amplifier)");
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "regeneration" + " " + ChatColor.GRAY + "Regeneration" + " " + ChatColor.LIGHT_PURPLE + "(1-10 Amplifier)");
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "resistance" + " " + ChatColor.GRAY + "Resistance" + " " + ChatColor.LIGHT_PURPLE + "(1-10 Amplifier)");
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "speed" + " " + ChatColor.GRAY + "Speed" + " " + ChatColor.LIGHT_PURPLE + "(1-10 Amplifier)");
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "strength" + " " + ChatColor.GRAY + "Strenght" + " " + ChatColor.LIGHT_PURPLE + "(1-10 Amplifier)");
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "hunger" + " " + ChatColor.GRAY + "Hunger" + " " + ChatColor.LIGHT_PURPLE + "(1-10 Amplifier)");
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "slowness" + " " + ChatColor.GRAY + "Slowness" + " " + ChatColor.LIGHT_PURPLE + "(1-10 Amplifier)");
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "weakness" + " " + ChatColor.GRAY + "Weakness" + " " + ChatColor.LIGHT_PURPLE + "(1-10 Amplifier)");
            }  else if(args.length == 1 ) {
                // Sets up a message to the player with all the effects listed and explained.
                player.sendMessage("");
                // With exactly one argument there is no page selector, so the page 1 block is
                // repeated verbatim: sixteen entries from conduit to miningfatigue. Any edit to
                // page 1 must be made both in this branch and in the branch where args[1] equals
                // "1", or the two will differ.
                player.sendMessage(ChatColor.LIGHT_PURPLE + " --- " + ChatColor.translateAlternateColorCodes('&', PotionMain.getPlugin().getConfig().getString("Prefix")) + ChatColor.LIGHT_PURPLE + " --- " + ChatColor.translateAlternateColorCodes('&', "&8[&dEffects Page 1&8]") + ChatColor.LIGHT_PURPLE + " --- ");
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "conduit" +  " " + ChatColor.GRAY + "Conduit Power" + " " + ChatColor.LIGHT_PURPLE + "(1 Amplifier)");
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "dolphine" + " " + ChatColor.GRAY + "Dolphin's Grace" + " " + ChatColor.LIGHT_PURPLE + "(1 Amplifier)");
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "heroofthevillage" + " " + ChatColor.GRAY + "Hero Of The Village" + " " + ChatColor.LIGHT_PURPLE + "(1 Amplifier)");
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "invisibility" + " " + ChatColor.GRAY + "Invisibility" + " " + ChatColor.LIGHT_PURPLE + "(1 Amplifier)");
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "luck" + " " + ChatColor.GRAY + "Luck" + " " + ChatColor.LIGHT_PURPLE + "(1 Amplifier)");
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "nightvision" + " " + ChatColor.GRAY + "Night Vision" + " " + ChatColor.LIGHT_PURPLE + "(1 Amplifier)");
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "saturation" + " " + ChatColor.GRAY + "Saturation" + " " + ChatColor.LIGHT_PURPLE + "(1 Amplifier)");
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "slowfalling" + " " + ChatColor.GRAY + "Slow Falling" + " " + ChatColor.LIGHT_PURPLE + "(1 Amplifier)");
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "waterbreathing" + " " + ChatColor.GRAY + "Water Breathing" + " " + ChatColor.LIGHT_PURPLE + "(1 Amplifier)");
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "badluck" + " " + ChatColor.GRAY + "Bad Luck" + " " + ChatColor.LIGHT_PURPLE + "(1 Amplifier)");
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "badomen" + " " + ChatColor.GRAY + "Bad Omen" + " " + ChatColor.LIGHT_PURPLE + "(1 Amplifier)");
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "blindness" + " " + ChatColor.GRAY + "Blindness" + " " + ChatColor.LIGHT_PURPLE + "(1 Amplifier)");
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "poison" + " " + ChatColor.GRAY + "Poison" + " " + ChatColor.LIGHT_PURPLE + "(1 Amplifier)");
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "glowing" + " " + ChatColor.GRAY + "Glowing" + " " + ChatColor.LIGHT_PURPLE + "(1 Amplifier)");
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "levitation" + " " + ChatColor.GRAY + "Levitation" + " " + ChatColor.LIGHT_PURPLE + "(1 Amplifier)");
                player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "miningfatigue" + " " + ChatColor.GRAY + "Mining Fatigue" + " " + ChatColor.LIGHT_PURPLE + "(1 Amplifier)");
                } else {
                    // This branch is reached with zero arguments, with three or more, or with two
                    // where the second is neither "1" nor "2". For example, a page argument of 3
                    // lands here.
                    player.sendMessage(ChatColor.RED + "Invalid command!" + ChatColor.GRAY + " " + "Type /pe help to see all commands!");
                }
            } else {
                // If player does not have the permission
                player.sendMessage(ChatColor.RED + "You do not have the permissions to execute this command!");
            }

    }

    /**
     * Returns the command word stored in the effects field of the plugin's CommandManager, read on
     * each call through the plugin captured at construction.
     */
    @Override
    public String name() {
        return plugin.commandManager.effects;
    }

    /**
     * No description is supplied, so callers receive null.
     */
    @Override
    public String info() {
        return null;
    }

    /**
     * A fresh empty array, so this subcommand declares no alternative names.
     */
    @Override
    public String[] aliases() {
        return new String[0];
    }
}
