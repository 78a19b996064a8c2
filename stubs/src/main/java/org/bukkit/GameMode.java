// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit;

/** In the order of the gamemode command's values. */
public enum GameMode { SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR }
