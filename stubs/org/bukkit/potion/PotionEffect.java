// Stand-in for the Bukkit API of a Minecraft server: only what the plug-in calls.
package org.bukkit.potion;

public class PotionEffect {
    private final PotionEffectType type;
    private final int amplifier;

    /** The stand-in keeps no time, so the duration is not kept. */
    public PotionEffect(PotionEffectType type, int duration, int amplifier) {
        // Null type accepted; Bukkit throws.
        this.type = type;
        this.amplifier = amplifier;
    }

    public PotionEffectType getType() {
        return type;
    }

    public int getAmplifier() {
        return amplifier;
    }
}
