// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.inventory;

import java.util.HashMap;
import org.bukkit.entity.Player;

/**
 * Unlike Bukkit, addItem also shows the holder each item added.
 */
public class PlayerInventory extends Inventory {
    private final Player holder;

    public PlayerInventory(Player holder) { super(36, "container.inventory"); this.holder = holder; }
    @Override
    public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
        for (ItemStack item : add) holder.see(holder.getName() + " receives " + item);
        return super.addItem(add);
    }
}
