/*
 * Wires one MainCommand both as the /troll executor and into the knockback listener, so the flags
 * the command toggles are the ones the listener reads.
 */
package de.cuuky.varo;

import de.teltevel.troll.commands.MainCommand;
import de.teltevel.troll.gui.MainGui;
import de.teltevel.troll.listener.KnockbackListener;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's main class, named in plugin.yml: joins /troll and the listeners to the server.
 */
public class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        MainCommand mainCommand = new MainCommand();
        // getCommand gives null unless plugin.yml declares troll, and this call would then throw a
        // NullPointerException during enable.
        getCommand("troll").setExecutor(mainCommand);
        Bukkit.getPluginManager().registerEvents(new MainGui(), this);
        Bukkit.getPluginManager().registerEvents(new KnockbackListener(mainCommand), this);
    }

    public static String getPrefix() {
        return ChatColor.DARK_GRAY + "[" + ChatColor.GOLD + "Troll" + ChatColor.DARK_GRAY + "] ";
    }

    public static String getColorCode() {
        return ChatColor.GOLD.toString();
    }
}
