package me.DalnoMex.PotionEffects.commands;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.DalnoMex.PotionEffects.PotionMain;
import me.DalnoMex.PotionEffects.handler.SubCommand;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Gives or removes one effect, or all of them: /pe effect give <player> <effect/all> <amplifier>
 * and /pe effect remove <player> <effect/all>. The keys are the ones that the effects pages list.
 */
public class Effect extends SubCommand {

    // Defining the plugin
    private PotionMain plugin = PotionMain.getInstance();

    // Defining the effect keys, as the effects pages list them
    private Map<String, PotionEffectType> effects = new LinkedHashMap<String, PotionEffectType>();

    // Defining the keys that take an amplifier of 1-10. The others take only 1.
    private List<String> ranged = Arrays.asList("absorption", "haste", "healthboost", "jumpboost", "regeneration", "resistance", "speed", "strength", "hunger", "slowness", "weakness");

    /**
     * Keys must be lower case, since args[3] is lowered before the lookup. The LinkedHashMap keeps
     * this order, so "all" gives and removes in it. The 29 keys here are the 29 effects that
     * EffectTest counts.
     */
    public Effect() {
        effects.put("conduit", PotionEffectType.CONDUIT_POWER);
        effects.put("dolphine", PotionEffectType.DOLPHINS_GRACE);
        effects.put("heroofthevillage", PotionEffectType.HERO_OF_THE_VILLAGE);
        effects.put("invisibility", PotionEffectType.INVISIBILITY);
        effects.put("luck", PotionEffectType.LUCK);
        effects.put("nightvision", PotionEffectType.NIGHT_VISION);
        effects.put("saturation", PotionEffectType.SATURATION);
        effects.put("slowfalling", PotionEffectType.SLOW_FALLING);
        effects.put("waterbreathing", PotionEffectType.WATER_BREATHING);
        effects.put("badluck", PotionEffectType.UNLUCK);
        effects.put("badomen", PotionEffectType.BAD_OMEN);
        effects.put("blindness", PotionEffectType.BLINDNESS);
        effects.put("poison", PotionEffectType.POISON);
        effects.put("glowing", PotionEffectType.GLOWING);
        effects.put("levitation", PotionEffectType.LEVITATION);
        effects.put("miningfatigue", PotionEffectType.SLOW_DIGGING);
        effects.put("nausea", PotionEffectType.CONFUSION);
        effects.put("wither", PotionEffectType.WITHER);
        effects.put("absorption", PotionEffectType.ABSORPTION);
        effects.put("haste", PotionEffectType.FAST_DIGGING);
        effects.put("healthboost", PotionEffectType.HEALTH_BOOST);
        effects.put("jumpboost", PotionEffectType.JUMP);
        effects.put("regeneration", PotionEffectType.REGENERATION);
        effects.put("resistance", PotionEffectType.DAMAGE_RESISTANCE);
        effects.put("speed", PotionEffectType.SPEED);
        effects.put("strength", PotionEffectType.INCREASE_DAMAGE);
        effects.put("hunger", PotionEffectType.HUNGER);
        effects.put("slowness", PotionEffectType.SLOW);
        effects.put("weakness", PotionEffectType.WEAKNESS);
    }

    @Override
    public void onCommand(Player player, String[] args) {

        // give takes 4 or 5 arguments (the amplifier may be missing), remove takes 4
        boolean give = args.length >= 4 && args.length <= 5 && args[1].equalsIgnoreCase("give");
        // Both length checks come before args[1] is read, so a short line such as "/pe effect"
        // gets this reply rather than an ArrayIndexOutOfBoundsException.
        if (!give && !(args.length == 4 && args[1].equalsIgnoreCase("remove"))) {
            player.sendMessage(ChatColor.RED + "Invalid command!" + ChatColor.GRAY + " " + "Type /pe help to see all commands!");
            return;
        }

        // Checks if player has permissions for executing the command
        if (!player.hasPermission("potioneffects.effect." + args[1].toLowerCase())) {
            // If player does not have the permission
            player.sendMessage(ChatColor.RED + "You do not have the permissions to execute this command!");
            return;
        }

        // Runs only after the permission check, so a denied sender is not told who is online.
        Player target = Bukkit.getPlayerExact(args[2]);
        String key = args[3].toLowerCase();
        if (target == null) {
            player.sendMessage(ChatColor.RED + args[2] + " is not online!");
            return;
        }
        // "all" is tested first, so it never reaches the map and can never work as an effect key.
        if (!key.equals("all") && !effects.containsKey(key)) {
            player.sendMessage(ChatColor.RED + "Unknown effect " + args[3] + "!" + ChatColor.GRAY + " " + "Type /pe effects to see all effects!");
            return;
        }

        // Defining the effects that the key names
        Map<String, PotionEffectType> chosen = key.equals("all") ? effects : Map.of(key, effects.get(key));
        // Read from the config on each run, so a changed Prefix shows after /pe reload.
        String prefix = ChatColor.translateAlternateColorCodes('&', PotionMain.getPlugin().getConfig().getString("Prefix"));
        if (!give) {
            // Takes off the effect, or every listed effect
            for (PotionEffectType type : chosen.values()) {
                target.removePotionEffect(type);
            }
            // Sent even when the target had none of the effects.
            player.sendMessage(prefix + ChatColor.GREEN + " " + "Removed " + key + " from " + target.getName() + "!");
            return;
        }

        // Checks the amplifier against the range that the effects pages show
        int max = chosen.keySet().stream().anyMatch(ranged::contains) ? 10 : 1;
        // At most nine digits keeps parseInt within int range. A missing, signed or non-digit
        // amplifier becomes 0 and fails the check below.
        int amplifier = args.length == 5 && args[4].matches("\\d{1,9}") ? Integer.parseInt(args[4]) : 0;
        if (amplifier < 1 || amplifier > max) {
            player.sendMessage(ChatColor.RED + "The amplifier must be " + (max == 1 ? "1" : "a whole number from 1 to 10") + "!");
            return;
        }

        // Gives the effect, or every listed effect within its own range, until it is removed
        for (Map.Entry<String, PotionEffectType> effect : chosen.entrySet()) {
            // Bukkit amplifiers start at 0, so a typed 3 becomes 2 (level 3). Keys outside ranged
            // always get 0, so "all 5" gives jump boost level 5 but dolphin's grace level 1.
            target.addPotionEffect(new PotionEffect(effect.getValue(), Integer.MAX_VALUE, ranged.contains(effect.getKey()) ? amplifier - 1 : 0));
        }
        // Shows the typed amplifier, even for keys under "all" that got level 1.
        player.sendMessage(prefix + ChatColor.GREEN + " " + "Gave " + key + " (amplifier " + amplifier + ") to " + target.getName() + "!");
    }

    @Override
    public String name() {
        // Matched in full, ignoring case, so "effects" does not select this command.
        return plugin.commandManager.effect;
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
