// Stand-in for the Bukkit API of a Minecraft server: only what the plug-in calls.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/** An online player: what it is sent, and each change to its effects, is printed as "[name] ...". */
public class Player implements CommandSender {
    private final String name;
    private final PrintStream out;
    private final Set<PotionEffectType> effects = new HashSet<>();
    private boolean op;

    public Player(String name, PrintStream out) {
        this.name = name;
        this.out = out;
    }

    public String getName() {
        return name;
    }

    public void setOp(boolean value) {
        op = value;
    }

    /** An operator has every permission, and no other player has any. */
    public boolean hasPermission(String name) {
        return op;
    }

    @Override
    public void sendMessage(String message) {
        out.println("[" + name + "] " + message);
    }

    public boolean addPotionEffect(PotionEffect effect) {
        effects.add(effect.getType());
        out.println("[" + name + "] effect " + effect.getType() + " level " + (effect.getAmplifier() + 1) + " added");
        return true;
    }

    public void removePotionEffect(PotionEffectType type) {
        if (effects.remove(type)) {
            out.println("[" + name + "] effect " + type + " removed");
        }
    }
}
