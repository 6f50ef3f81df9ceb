package me.DalnoMex.PotionEffects.handler;

import org.bukkit.entity.Player;

/**
 * A /pe subcommand. The CommandManager runs it when args[0] is its name or one of its aliases.
 */
public abstract class SubCommand {

    /**
     * args still holds this subcommand's name at args[0].
     */
    public abstract void onCommand(Player player, String[] args);

    public abstract String name();

    public abstract String info();

    /**
     * Must not be null.
     */
    public abstract String[] aliases();
}
