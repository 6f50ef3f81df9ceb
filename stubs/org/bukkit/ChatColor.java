// Stand-in for the Bukkit API of a Minecraft server: only what the plug-in calls.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
    DARK_PURPLE('5'), GRAY('7'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), BOLD('l');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }

    /** Turns each altColorChar that stands before a colour or format code into the '\u00A7' sign. */
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        // Upper-case codes stay upper case here, while Bukkit lowercases them.
        return textToTranslate.replaceAll(Pattern.quote(String.valueOf(altColorChar)) + "(?=[0-9a-fk-orA-FK-OR])", "\u00A7");
    }
}
