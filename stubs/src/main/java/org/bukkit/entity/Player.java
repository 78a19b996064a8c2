// Stand-in for the Bukkit 1.8.8 API: what the player sees is printed and kept in seen.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;
import org.bukkit.util.Vector;

public class Player implements CommandSender, InventoryHolder {
    public final List<String> seen = new ArrayList<String>();
    /** The inventory window he has open, or null. */
    public Inventory open;
    private final String name;
    private final boolean op;
    private final List<String> permissions;
    private final PlayerInventory inventory = new PlayerInventory(this);
    private final Location location = new Location(0, 0);
    private GameMode gameMode = GameMode.SURVIVAL;
    private Vector velocity = new Vector(0, 0, 0);

    public Player(String name, boolean op, List<String> permissions) { this.name = name; this.op = op; this.permissions = permissions; }
    public void see(String line) { System.out.println(line); seen.add(line); }
    public String getName() { return name; }
    public boolean isOp() { return op; }
    /**
     * An op gets only the listed permissions here; in Bukkit an op holds any permission not
     * registered with another default.
     */
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
    public void sendMessage(String message) { see("[" + name + "] " + message); }

    public boolean performCommand(String command) {
        System.out.println(name + " issued server command: /" + command);
        return Bukkit.dispatchCommand(this, command);
    }

    public PlayerInventory getInventory() { return inventory; }

    public void openInventory(Inventory inventory) {
        see(name + " opens " + inventory.getName() + " (" + inventory.getSize() + " slots)");
        for (int i = 0; i < inventory.getSize(); i++) if (inventory.getItem(i) != null) see("  " + i + ": " + inventory.getItem(i));
        open = inventory;
    }

    public void closeInventory() {
        if (open != null) see(name + " closes " + open.getName());
        open = null;
    }

    public void kickPlayer(String message) { see(name + " is kicked: " + message); Bukkit.players.remove(this); }
    public void playSound(Location location, Sound sound, float volume, float pitch) { see(name + " hears " + sound); }
    public GameMode getGameMode() { return gameMode; }
    public void setGameMode(GameMode mode) { gameMode = mode; see(name + " is in game mode " + mode); }
    public Location getLocation() { return location; }
    /**
     * Returns the very Vector last set, while Bukkit builds a new one from the entity's motion.
     */
    public Vector getVelocity() { return velocity; }
    public void setVelocity(Vector velocity) { this.velocity = velocity; see(name + " flies off at " + velocity); }
}
