// Stand-in for a Minecraft server: enables the plug-in that plugin.yml names, then reads console lines (see the README).
package standin;

import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class StandInServer {
    public static void main(String[] args) throws Exception {
        load();
        for (Scanner in = new Scanner(System.in, "UTF-8"); in.hasNextLine(); ) {
            try {
                line(in.nextLine());
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
        }
    }

    /** Starts afresh with the plug-in that plugin.yml names. */
    public static void load() throws Exception {
        Bukkit.players.clear();
        Bukkit.commands.clear();
        Bukkit.pluginManager = new PluginManager();
        Map<String, Object> yml = Bukkit.pluginYml = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) Bukkit.commands.put(name.toString().toLowerCase(), new PluginCommand());
        ((JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance()).onEnable();
        System.out.println("Enabled " + yml.get("name") + " " + yml.get("version"));
    }

    public static void line(String line) {
        String[] w = line.trim().split(" +");
        String command = line.substring(line.indexOf('/') + 1);
        if (w[0].isEmpty()) return;
        if (w[0].equals("join")) {
            List<String> permissions = new ArrayList<String>(Arrays.asList(w).subList(2, w.length));
            // Joining fires no PlayerJoinEvent here, unlike on a Bukkit server.
            Bukkit.players.add(new Player(w[1], permissions.remove("op"), permissions));
            System.out.println(w[1] + " joined the game");
        } else if (w[1].startsWith("/") && w[0].equals("console")) {
            Bukkit.dispatchCommand(message -> System.out.println("[console] " + message), command);
        } else if (w[1].startsWith("/")) {
            player(w[0]).performCommand(command);
        } else {
            Player p = player(w[0]);
            Event event = w[1].equals("use") ? new PlayerInteractEvent(p, p.getInventory().getItem(Integer.parseInt(w[2])))
                    : w[1].equals("click") ? new InventoryClickEvent(p, p.open != null ? p.open : p.getInventory(), Integer.parseInt(w[2]))
                    : w[1].equals("hit") ? new EntityDamageByEntityEvent(p, player(w[2])) : null;
            if (event == null) throw new IllegalArgumentException("unknown line: " + line);
            Bukkit.getPluginManager().callEvent(event);
        }
    }

    private static Player player(String name) {
        for (Player p : Bukkit.players) if (p.getName().equals(name)) return p;
        throw new IllegalArgumentException(name + " is not online");
    }
}
