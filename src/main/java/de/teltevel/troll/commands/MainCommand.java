/*
 * Handles the troll command for players who are operators or hold the varo.gommemode permission,
 * branching on the first argument. With no argument it hands out a named cookie, which MainGui
 * recognises to open its menu, and lists the subcommands. The tnt subcommand hands out a named TNT
 * item, knockback flips a per-player flag in the static knockback map, fakeban kicks a named
 * online player with a ban-styled message, and fakeerror broadcasts a fake error to everyone.
 * MainGui's menu triggers these subcommands through performCommand, so both classes depend on the
 * same subcommand names.
 */
package de.teltevel.troll.commands;

import de.cuuky.varo.Main;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class MainCommand implements CommandExecutor {

    /**
     * Per-player-name flags shared by every instance because the map is static; true means super
     * knockback is on, and a name that is absent counts as off.
     */
    public static HashMap<String, Boolean> knockback = new HashMap<String, Boolean>();
    /**
     * Returns the whole shared map; the argument does not select an entry.
     */
    public HashMap getKnockback(String playerName) {
        return knockback;
    }

    /**
     * Always returns true, so Bukkit never prints the command's usage text. An unknown subcommand
     * falls through every branch without any reply.
     */
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player)sender;
            // Ops pass even without the permission node. A refused player gets only this message,
            // without the prefix that the other replies use.
            if (!p.isOp() && !p.hasPermission("varo.gommemode")) {
                p.sendMessage(Main.getColorCode() + "Dazu bist du nicht berechtigt!");
            }
            else if (args.length == 0) {
                // The display name set here, color code plus Trollmenu, is the exact string
                // MainGui compares, ignoring case, when a player interacts, so changing either
                // side stops the menu from opening.
                ItemStack trollItem = new ItemStack(Material.COOKIE);
                ItemMeta trollItemMeta = trollItem.getItemMeta();
                trollItemMeta.setDisplayName(Main.getColorCode() + "Trollmenu");
                trollItem.setItemMeta(trollItemMeta);
                trollItem.setAmount(1);
                p.getInventory().addItem(trollItem);
                p.sendMessage(Main.getPrefix() + Main.getColorCode() + "/troll fakeban <Spieler>" + ChatColor.DARK_GRAY + ": " + ChatColor.GRAY + "Kicke jemanden mit einer Ban Nachricht");
                p.sendMessage(Main.getPrefix() + Main.getColorCode() + "/troll knockback" + ChatColor.DARK_GRAY + ": " + ChatColor.GRAY + "Aktviere einen Super Knockback");
                p.sendMessage(Main.getPrefix() + Main.getColorCode() + "/troll tnt" + ChatColor.DARK_GRAY + ": " + ChatColor.GRAY + "Gebe dir das TNT-Regen Item");
                p.sendMessage(Main.getPrefix() + Main.getColorCode() + "/troll fakeerror" + ChatColor.DARK_GRAY + ": " + ChatColor.GRAY + "Schicke eine 'Fake Error' Nachricht");
                p.sendMessage(Main.getPrefix() + Main.getColorCode() + "/ver VaroTroll" + ChatColor.DARK_GRAY + ": " + ChatColor.GRAY + "Zeige dir die Aktuelle Plugin Version an");
            }

            else if(args[0].equalsIgnoreCase("tnt")) {
                // Reached only when there is at least one argument, because the empty case is
                // handled above; this class only names the TNT item and does nothing else with it.
                ItemStack tntItem = new ItemStack(Material.TNT);
                ItemMeta tntItemMeta = tntItem.getItemMeta();
                tntItemMeta.setDisplayName(Main.getColorCode() + "TNT Regen");

                p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "Du hast das " + Main.getColorCode() + "TNT REGEN " + ChatColor.GRAY + "Item erhalten");
                tntItem.setItemMeta(tntItemMeta);
                tntItem.setAmount(1);

                p.getInventory().addItem(tntItem);
            } else if(args[0].equalsIgnoreCase("knockback")) {
                // A stored true is flipped to false, while a missing entry or a stored false falls
                // to the else branch and becomes true. For example, the first call stores true,
                // the second false and the third true again.
                if(knockback.containsKey(p.getName()) && knockback.get(p.getName())) {
                    if(knockback.get(p.getName())) {
                        knockback.put(p.getName(), false);
                        p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "Der " + Main.getColorCode() + "Super Knockback " + ChatColor.GRAY + "wurde " + ChatColor.RED + "deaktiviert");
                    }

                } else {
                    knockback.put(p.getName(), true);
                    p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "Der " + Main.getColorCode() + "Super Knockback " + ChatColor.GRAY + "wurde " + ChatColor.GREEN + "aktiviert");
                }
            }else if(args[0].equalsIgnoreCase("fakeban")) {
                // Exactly two arguments are required. A bare /troll fakeban, which is what the
                // menu's axe slot sends, or one with extra words prints the usage line instead.
                if(args.length == 2) {
                    Player tp  = Bukkit.getPlayer(args[1]);
                    if(tp != null) {
                    // Bukkit.getPlayer can match a name prefix, so the kick happens only when the
                    // argument equals the found player's full name, ignoring case. For a partial
                    // name nothing is kicked and no message is sent.
                    if(args[1].equalsIgnoreCase(tp.getName())) {
                        sender.sendMessage(Main.getPrefix() + ChatColor.GRAY + "Du hast " + Main.getColorCode() + tp.getName() + ChatColor.GRAY + " gekickt!");
                      // The newlines in the kick text lay the message out over several lines on
                      // the disconnect screen.
                      tp.kickPlayer(ChatColor.DARK_RED + "You have been banned from all Varo-Servers!" + " \n"
                               + ChatColor.RED + "Reason: " + ChatColor.WHITE + "Scamming"
                               + "\n" + ChatColor.RED + "Duration: " + ChatColor.WHITE + "1000 years"
                               + "  \n" + ChatColor.RED + "Description: " + ChatColor.WHITE + "Gomme kiddies gescammt D:"
                               + " \n" + ChatColor.RED + "Unban here: " + ChatColor.WHITE + "https://varoplugin.de/onlyfans/");
                    }
                    }else {
                        p.sendMessage(Main.getPrefix() + ChatColor.RED + "Dieser Spieler ist nicht online!");
                    }
                }else {
                    p.sendMessage(Main.getPrefix() + Main.getColorCode() + "/troll fakeban <Spieler>" + ChatColor.DARK_GRAY + ": " + ChatColor.GRAY + "Kicke jemanden mit einer Ban Nachricht");
                }
            }else if(args[0].equalsIgnoreCase("fakeerror")) {
                // The counter runs from 10 to 49,999, so every online player receives the message
                // 49,990 times within this single command call, and the sender gets no separate
                // reply.
                for(int i = 10; i < 50000; i++)
                Bukkit.broadcastMessage(ChatColor.YELLOW + "OpenGL Error" + ChatColor.WHITE + ": 187 (Invalid value) \n" + ChatColor.RED + ChatColor.BOLD + "PLEASE RESTART YOUR GAME!!!");
            }
        }
        else {
            // Console and other non-player senders are refused, because every branch needs a
            // Player.
            sender.sendMessage(Main.getPrefix() + ChatColor.RED + "Nur Spieler k\u00f6nnen diesen Command ausf\u00fchren");
        }
        return true;
    }
}
