// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    /**
     * Fixed here, while Bukkit's ItemStack also has setDurability.
     */
    private final short durability;
    private int amount;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type) { this(type, 1, (short) 0); }
    public ItemStack(Material type, int amount, short damage) { this.type = type; this.amount = amount; durability = damage; }
    public Material getType() { return type; }
    public short getDurability() { return durability; }
    public void setAmount(int amount) { this.amount = amount; }
    public ItemMeta getItemMeta() { return meta.clone(); }
    public boolean setItemMeta(ItemMeta itemMeta) { meta = itemMeta.clone(); return true; }
    @Override
    public String toString() { return amount + " " + type + ":" + durability + (meta.getDisplayName() == null ? "" : " " + meta.getDisplayName()); }
}
