// Stand-in for the Bukkit API and a Minecraft server: enables the plugin and runs typed commands.
package org.bukkit;

import java.io.*;
import java.util.*;
import me.daltatec.Main;
import org.bukkit.entity.Player;

public class Bukkit {
    private static final Bukkit server = new Bukkit();
    private final Map<String, Player> players = new LinkedHashMap<>();

    public static Bukkit getPluginManager() {
        return server;
    }

    /**
     * registerEvents does nothing in this stub, unlike Bukkit's PluginManager, which registers the
     * listener's event handlers.
     */
    public void registerEvents(Object listener, Object plugin) {
    }

    public Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    public static void main(String... args) throws IOException {
        for (String arg : args) {
            List<String> words = Arrays.asList(arg.split("[:,]"));
            server.players.put(words.get(0), new Player(words.get(0), words.subList(1, words.size())));
        }
        Main plugin = new Main();
        plugin.init(new File("plugins/TitleAlert"));
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().split(" +");
            Player player = server.players.get(words[0]);
            if (player != null && words.length > 1) {
                plugin.onCommand(player, () -> words[1], words[1], Arrays.copyOfRange(words, 2, words.length));
            }
        }
    }
}
