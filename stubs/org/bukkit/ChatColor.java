// Stand-in for the Bukkit API.
package org.bukkit;

public interface ChatColor {
    String RED = "§c", DARK_PURPLE = "§5", LIGHT_PURPLE = "§d", STRIKETHROUGH = "§m";
}
