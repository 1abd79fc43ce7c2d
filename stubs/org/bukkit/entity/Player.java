// Stand-in for the Bukkit API: an online player who prints what it is shown.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    private final List<String> permissions;

    public Player(String name, List<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public void sendMessage(String text) {
        System.out.println(name + ": " + text);
    }

    public void sendTitle(String title, String subtitle) {
        sendMessage(title + " | " + subtitle);
    }
}
