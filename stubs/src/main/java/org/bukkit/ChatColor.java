// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit;

/**
 * Holds only some of Bukkit's colour codes.
 */
public enum ChatColor {
    BLACK('0'), DARK_RED('4'), GOLD('6'), GRAY('7'), DARK_GRAY('8'), GREEN('a'), RED('c'), YELLOW('e'), WHITE('f'), BOLD('l'), STRIKETHROUGH('m');
    private final char code;

    ChatColor(char code) { this.code = code; }
    @Override
    public String toString() { return "\u00a7" + code; }
}
