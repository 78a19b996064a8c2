// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.inventory;

import java.util.HashMap;

public class Inventory {
    private final ItemStack[] items;
    private final String name;

    public Inventory(int size, String name) { items = new ItemStack[size]; this.name = name; }
    public String getName() { return name; }
    public int getSize() { return items.length; }
    public ItemStack getItem(int index) { return items[index]; }
    public void setItem(int index, ItemStack item) { items[index] = item; }
    /**
     * Fills empty slots only, while Bukkit first tops up partial stacks of the same item.
     */
    public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
        HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
        for (int i = 0, slot = 0; i < add.length; i++) {
            while (slot < items.length && items[slot] != null) slot++;
            if (slot < items.length) items[slot] = add[i];
            else left.put(i, add[i]);
        }
        return left;
    }
}
