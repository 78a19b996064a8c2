// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit;

public enum Material { COOKIE, GRASS, ICE, IRON_AXE, POTION, REDSTONE, STAINED_GLASS_PANE, STICK, STONE_BUTTON, TNT }
