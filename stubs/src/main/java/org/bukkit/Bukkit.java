// Stand-in for the Bukkit 1.8.8 API and the server behind it; its public fields are the server's state.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    public static final List<Player> players = new ArrayList<Player>();
    public static final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
    public static Map<String, Object> pluginYml;
    public static PluginManager pluginManager;

    public static Player getPlayer(String name) {
        for (Player p : players) if (p.getName().equalsIgnoreCase(name)) return p;
        // Of several prefix matches this returns the earliest joined; CraftBukkit returns the
        // closest in length.
        for (Player p : players) if (p.getName().toLowerCase().startsWith(name.toLowerCase())) return p;
        return null;
    }

    public static int broadcastMessage(String message) {
        for (Player p : players) p.sendMessage(message);
        return players.size();
    }

    /**
     * Ignores the owner and skips the size check, unlike Bukkit, which keeps the holder and wants
     * a multiple of 9.
     */
    public static Inventory createInventory(InventoryHolder owner, int size, String title) { return new Inventory(size, title); }
    public static PluginManager getPluginManager() { return pluginManager; }

    /** A command line without its slash: a plug-in's command by label, else one of the server's own. */
    public static boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        String label = words[0].toLowerCase(), name = String.valueOf(pluginYml.get("name"));
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        if (commands.containsKey(label)) return commands.get(label).execute(sender, label, args);
        if (label.equals("gamemode")) ((Player) sender).setGameMode(GameMode.values()[Integer.parseInt(args[0])]);
        else if (!label.equals("ver") && !label.equals("version")) sender.sendMessage("Unknown command. Type \"/help\" for help.");
        else if (args.length > 0 && args[0].equalsIgnoreCase(name)) sender.sendMessage(name + " version " + pluginYml.get("version"));
        else sender.sendMessage("This server is not running any plugin by that name.");
        return true;
    }
}
