// Stand-in for the Bukkit API.
package org.bukkit;

public class ChatColor {

    public static final String GREEN = "\u00a7a";
    public static final String RED = "\u00a7c";

    public static String translateAlternateColorCodes(char altColorChar, String text) {
        // Replaces every altColorChar, even one not followed by a colour code, which Bukkit leaves
        // alone.
        return text.replace(altColorChar, '\u00a7');
    }
}
