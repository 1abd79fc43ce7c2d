/*
 * A player with permission can show a text as an on-screen title to every online player, under a
 * prefix kept in the config key "Prefix", which the setprefix subcommand changes and saves.
 */
package me.daltatec;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(this, this);

        // Writes the bundled default config only if none exists yet, so later reads of "Prefix"
        // have a stored value.
        this.saveDefaultConfig();
    }


    public void onDisable() {
    }

    /**
     * Acts only on /titlealert sent by a player, and each path returns true, so Bukkit never
     * prints the usage line.
     */
    public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) {

        if (cmd.getName().equalsIgnoreCase("titlealert") && sender instanceof Player) {
            Player p = (Player) sender;
            if (!p.hasPermission("ta.use")) {
                p.sendMessage(ChatColor.RED + "You dont have permission.");
                return true;
            }
            if (args.length == 0) {
                p.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.STRIKETHROUGH + "-------------------");
                p.sendMessage(ChatColor.LIGHT_PURPLE + "/titlealert {message}");
                p.sendMessage(ChatColor.LIGHT_PURPLE + "/titlealert setprefix {prefix}");
                p.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.STRIKETHROUGH + "-------------------");
                return true;
            }

            // A first argument of setprefix always selects the subcommand, so it cannot begin a
            // broadcast message.
            if (args[0].equalsIgnoreCase("setprefix")) {
                if (!p.hasPermission("ta.prefix")) {
                    p.sendMessage(ChatColor.RED + "You dont have permission.");
                    return true;
                }
                if (args.length == 1) {
                    p.sendMessage(ChatColor.RED + "Usage: /titlealert setprefix {prefix}");
                    return true;
                }
                // Only a single-word prefix is accepted, and the title shown back previews it with
                // & turned into §.
                if (args.length == 2) {
                    this.getConfig().set("Prefix", args[1]);
                    p.sendTitle(this.getConfig().getString("Prefix").replaceAll("&", "§"), "§cPrefix has been changed");
                    this.saveConfig();
                    return true;
                }
                if (args.length > 2) {
                    p.sendMessage(ChatColor.RED + "Too much arguments");
                    p.sendMessage(ChatColor.RED + "Usage: /titlealert setprefix {prefix}");
                    return true;
                }
                p.sendMessage(ChatColor.RED + "/titlealert {message}a");
                p.sendMessage(ChatColor.RED + "/titlealert setprefix {prefix}");
                return true;
            }
            // Join all arguments into one message, then show it to everyone online
            String message = "";
            // Each argument gets one trailing space, so Hi and &aall give "Hi &aall ".
            for (int i = 0; i < args.length; i++) {
                message = message + args[i] + " ";
            }

            for (Player all : this.getServer().getOnlinePlayers()) {

                // The prefix is read again for each player, and & becomes § in both title and
                // subtitle to apply color codes.
                all.sendTitle(this.getConfig().getString("Prefix").replaceAll("&", "§"), message.replaceAll("&", "§"));
            }
            return true;
        }
        return true;
    }


}
