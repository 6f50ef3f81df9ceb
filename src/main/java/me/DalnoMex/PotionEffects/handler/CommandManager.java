package me.DalnoMex.PotionEffects.handler;

import java.util.ArrayList;

import me.DalnoMex.PotionEffects.PotionMain;
import me.DalnoMex.PotionEffects.commands.Effect;
import me.DalnoMex.PotionEffects.commands.Effects;
import me.DalnoMex.PotionEffects.commands.Help;
import me.DalnoMex.PotionEffects.commands.Reload;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Executor of the /pe command. It hands the command on to the subcommand named by args[0].
 */
public class CommandManager implements CommandExecutor {

    // Defining the subcommands
    private ArrayList<SubCommand> commands = new ArrayList<SubCommand>();

    // Defining the PotionMain plugin
    private PotionMain plugin = PotionMain.getInstance();

    // Defining the subcommand names
    public String help = "help";
    public String reload = "reload";
    public String effects = "effects";
    public String effect = "effect";

    /**
     * "pe" must be declared in plugin.yml, or getCommand returns null and this throws.
     */
    public void setup() {
        // Makes this the executor of /pe
        plugin.getCommand("pe").setExecutor(this);

        // Adds the subcommands
        this.commands.add(new Help());
        this.commands.add(new Reload());
        this.commands.add(new Effects());
        this.commands.add(new Effect());
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // Checks if the sender is a player
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + "Only players can execute this command!");
            // Returning true keeps Bukkit from sending the usage text of plugin.yml.
            return true;
        }

        Player player = (Player) sender;

        // Runs the subcommand named by args[0], with all the arguments
        SubCommand target = args.length == 0 ? null : this.get(args[0]);
        if (target == null) {
            player.sendMessage(ChatColor.RED + "Invalid command!" + ChatColor.GRAY + " " + "Type /pe help to see all commands!");
            return true;
        }
        // args[0] is still the subcommand name, so subcommands read their own arguments from
        // args[1].
        target.onCommand(player, args);
        return true;
    }

    private SubCommand get(String name) {
        // Finds the subcommand by its name or one of its aliases
        for (SubCommand sub : this.commands) {
            if (sub.name().equalsIgnoreCase(name)) {
                return sub;
            }
            // aliases() must not return null, or this loop throws.
            for (String alias : sub.aliases()) {
                if (name.equalsIgnoreCase(alias)) {
                    return sub;
                }
            }
        }
        return null;
    }
}
