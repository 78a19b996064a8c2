/*
 * Builds and serves a 36-slot chest menu titled with the color code plus Trollmenu. Any player
 * interaction builds the menu, but it opens only when the held item is a cookie whose display name
 * matches the one MainCommand hands out and the player is an op or has varo.gommemode. Clicks
 * inside a window with that title are cancelled and mapped by slot to commands, mostly troll
 * subcommands handled by MainCommand. The slot layout written by the first handler must therefore
 * match the slot numbers read by the second.
 */
package de.teltevel.troll.gui;

import de.cuuky.varo.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class MainGui implements Listener {

    @EventHandler
    public void onClick(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        // The inventory is rebuilt on every interact event, including the ones that never open it.
        // With a null holder, the click handler can recognise it only by its title.
        Inventory inventory = Bukkit.createInventory(null, 9*4, Main.getColorCode() + "Trollmenu");


        ItemStack stick = new ItemStack(Material.STICK);
        ItemStack potion = new ItemStack(Material.POTION);
        ItemStack tnt = new ItemStack(Material.TNT);
        ItemStack iron_axe = new ItemStack(Material.IRON_AXE);
        ItemStack ice = new ItemStack(Material.ICE);
        ItemStack redstone = new ItemStack(Material.REDSTONE);
        ItemStack stone_button = new ItemStack(Material.STONE_BUTTON);
        // Data value 15 selects the black colour of the stained glass pane.
        ItemStack black_glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);

        ItemStack grass = new ItemStack(Material.GRASS);
        ItemMeta grassMeta = grass.getItemMeta();
        grassMeta.setDisplayName(ChatColor.GRAY + "Kreativmodus");
        ArrayList<String> grassLore = new ArrayList<String>();
        grassLore.add(Main.getColorCode() + "Versetzt dich in den Kreativmodus");
        grassMeta.setLore(grassLore);
        grass.setItemMeta(grassMeta);


        ItemMeta stickMeta = stick.getItemMeta();
        ArrayList<String> stickLore = new ArrayList<String>();
        stickLore.add(Main.getColorCode() + "Eigene Nahkampfangriffe sto\u00dfen deinen Gegner zur\u00fcck");
        stickMeta.setDisplayName(ChatColor.GRAY + "R\u00fccksto\u00df");
        stickMeta.setLore(stickLore);
        stick.setItemMeta(stickMeta);

        ItemMeta potionMeta = potion.getItemMeta();
        ArrayList<String> potionLore = new ArrayList<String>();
        potionLore.add(Main.getColorCode() + "Mache dich f\u00fcr deine Gegner Unsichtbar");
        potionMeta.setDisplayName(ChatColor.GRAY + "Unsichtbar");
        potionMeta.setLore(potionLore);
        potion.setItemMeta(potionMeta);

        ItemMeta tntMeta = tnt.getItemMeta();
        ArrayList<String> tntLore = new ArrayList<String>();
        tntLore.add(Main.getColorCode() + "Erschafe einen TNT Regen");
        tntMeta.setDisplayName(ChatColor.GRAY + "TNT Regen");
        tntMeta.setLore(tntLore);
        tnt.setItemMeta(tntMeta);

        ItemMeta ironAxeMeta = iron_axe.getItemMeta();
        ArrayList<String> ironAxeLore = new ArrayList<String>();
        ironAxeLore.add(Main.getColorCode() + "Big Mac bann den weg!");
        ironAxeMeta.setDisplayName(ChatColor.GRAY + "Fakeban");
        ironAxeMeta.setLore(ironAxeLore);
        iron_axe.setItemMeta(ironAxeMeta);

        ItemMeta iceMeta = ice.getItemMeta();
        ArrayList<String> iceLore = new ArrayList<String>();
        iceLore.add(Main.getColorCode() + "Friere einen Gegner ein");
        iceMeta.setDisplayName(ChatColor.GRAY + "Freeze");
        iceMeta.setLore(iceLore);
        ice.setItemMeta(iceMeta);

        ItemMeta redstoneMeta = redstone.getItemMeta();
        ArrayList<String> redstoneLore = new ArrayList<String>();
        redstoneLore.add(Main.getColorCode() + ChatColor.STRIKETHROUGH +"FEHLER 403 SERVER WILL MAY CRASH");
        redstoneMeta.setDisplayName(ChatColor.GRAY + "FakeError");
        redstoneMeta.setLore(redstoneLore);
        redstone.setItemMeta(redstoneMeta);


        ItemMeta blackGlassMeta = black_glass.getItemMeta();
        // The name is only a colour code with no visible text, so hovering over a filler pane
        // shows a blank name.
        blackGlassMeta.setDisplayName(ChatColor.BLACK + "");
        black_glass.setItemMeta(blackGlassMeta);

        ItemMeta stoneButtonMeta = stone_button.getItemMeta();
        stoneButtonMeta.setDisplayName(ChatColor.DARK_RED + "Zur\u00fcck");
        stone_button.setItemMeta(stoneButtonMeta);

        // The outer loop does work only when i is 0. The inner loop reuses the same counter and
        // leaves it at 36, so the outer loop ends after one pass. Slots 0 to 6 end up holding the
        // action items, slot 31 holds the back button (set twice), and slots 7 to 35 otherwise
        // hold black glass.
        for(int i = 0; i < 9*4; i++) {
            if (i == 0) {
                inventory.setItem(0, grass);
                inventory.setItem(1, stick);
                inventory.setItem(2, potion);
                inventory.setItem(3, tnt);
                inventory.setItem(4, iron_axe);
                inventory.setItem(5, ice);
                inventory.setItem(6, redstone);
                inventory.setItem(31, stone_button);
                for (i = 7; i < 9 * 4; i++) {
                    if (i ==31) {
                        inventory.setItem(i, stone_button);
                    } else {
                        inventory.setItem(i, black_glass);
                    }

                }

            }
        }
        // Each check guards the next: an empty hand gives a null item and an unnamed item gives a
        // null display name, so this order reaches the name comparison without dereferencing null.
        if (e.getItem() != null && e.getItem().getType() == Material.COOKIE && e.getItem().getItemMeta().getDisplayName() != null && e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase(Main.getColorCode() + "Trollmenu")) {
            // The same permission rule as in MainCommand, so a player who still holds the cookie
            // but has lost the rights gets the refusal instead of the menu.
            if (!p.isOp() && !p.hasPermission("varo.gommemode")) {
                p.sendMessage(Main.getColorCode() + "Dazu bist du nicht berechtigt!");
            } else {
                p.openInventory(inventory);
            }
        }
    }

        @EventHandler
        public static void onClick (InventoryClickEvent e){
            Player p = (Player) e.getWhoClicked();
            // clicks outside any inventory window have no clicked inventory
            if (e.getClickedInventory() != null && e.getClickedInventory().getName().equals(Main.getColorCode() + "Trollmenu")) {
                // Every slot of the 36-slot menu is below 36, so each click inside it is
                // cancelled, which keeps the items in place, and plays a click sound at volume 10
                // and pitch 1.
                if (e.getSlot() < 9 * 4) {
                    e.setCancelled(true);
                    p.playSound(p.getLocation(), Sound.CLICK, 10, 1);
                }
                // Slot 0 toggles the game mode: creative switches to gamemode 0, while survival,
                // adventure or spectator switch to gamemode 1. In the creative case the command
                // runs before the menu closes, in the others after it, and the outcome depends on
                // the player being allowed to run the gamemode command.
                if (e.getSlot() == 0) {
                    if (p.getGameMode() == GameMode.CREATIVE) {
                        p.performCommand("gamemode 0");
                        p.closeInventory();
                    } else if (p.getGameMode() == GameMode.SURVIVAL) {

                        p.closeInventory();
                        p.performCommand("gamemode 1");
                    } else if (p.getGameMode() == GameMode.ADVENTURE) {

                        p.closeInventory();
                        p.performCommand("gamemode 1");
                    } else if (p.getGameMode() == GameMode.SPECTATOR) {

                        p.closeInventory();
                        p.performCommand("gamemode 1");
                    }
                }


                // Each remaining action slot runs one command as the player and closes the menu,
                // while slot 31 only closes it. Slot 0 has no case in this chain, and glass slots
                // get only the cancel and the sound.
                if (e.getSlot() == 3) {
                    p.performCommand("troll tnt");
                    p.closeInventory();
                } else if (e.getSlot() == 31) {
                    p.closeInventory();
                } else if (e.getSlot() == 2) {
                    // Dispatched like a typed command, so the effect depends on whatever registers
                    // vanish, and later freeze.
                    p.performCommand("vanish");
                    p.closeInventory();
                } else if (e.getSlot() == 1) {
                    p.performCommand("troll knockback");
                    p.closeInventory();
                } else if (e.getSlot() == 5) {
                    p.performCommand("freeze");
                    p.closeInventory();
                } else if (e.getSlot() == 4) {
                    // No player name follows, so MainCommand answers with its fakeban usage line
                    // and kicks no one.
                    p.performCommand("troll fakeban");
                    p.closeInventory();
                } else if (e.getSlot() == 6) {
                    p.performCommand("troll fakeerror");
                    p.closeInventory();
                }
            }
        }
}
