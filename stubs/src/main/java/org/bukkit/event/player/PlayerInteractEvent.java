// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

/** A right-click holding the item, null for an empty hand. */
public class PlayerInteractEvent extends Event {
    /**
     * No Action, block or face, unlike Bukkit's event.
     */
    private final Player player;
    private final ItemStack item;

    public PlayerInteractEvent(Player player, ItemStack item) { this.player = player; this.item = item; }
    public Player getPlayer() { return player; }
    public ItemStack getItem() { return item; }
}
