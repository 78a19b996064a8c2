/*
 * Drives the Trollmenu through interact and click events. The cookie from /troll opens a 36-slot
 * inventory, and clicks in it must be cancelled and run their action. The tests check the layout
 * slot by slot, and also that wrong items, players and inventories do nothing.
 */
package de.teltevel.troll.gui;

import static org.bukkit.Material.*;
import static org.junit.Assert.*;

import de.cuuky.varo.Main;
import de.teltevel.troll.PluginTest;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class MainGuiTest extends PluginTest {

    @Test
    public void theCookieOpensTheMenu() {
        Player alice = join("Alice op");
        run("Alice /troll", "Alice use 0");
        Inventory menu = alice.open;
        assertEquals(Main.getColorCode() + "Trollmenu", menu.getName());
        assertEquals(36, menu.getSize());
        assertTrue(menu.getItem(0).getItemMeta().getDisplayName().endsWith("Kreativmodus"));
        Material[] actions = {GRASS, STICK, POTION, TNT, IRON_AXE, ICE, REDSTONE};
        for (int slot = 0; slot < 36; slot++) {
            // Slots 0 to 6 hold the seven actions in order, slot 31 the button, and every other
            // slot a pane; for example, slot 7 expects a pane with durability 15 and slot 31 a
            // button with 0.
            Material expected = slot < 7 ? actions[slot] : slot == 31 ? STONE_BUTTON : STAINED_GLASS_PANE;
            assertEquals(expected, menu.getItem(slot).getType());
            assertEquals(expected == STAINED_GLASS_PANE ? 15 : 0, menu.getItem(slot).getDurability());
        }
    }

    @Test
    public void onlyThePermittedCookieOpensTheMenu() {
        Player alice = join("Alice op");
        Player bob = join("Bob");
        run("Alice /troll", "Alice /troll tnt");
        // setItem stores the same ItemStack object, so Bob holds Alice's very menu cookie, name
        // included.
        bob.getInventory().setItem(0, alice.getInventory().getItem(0));
        alice.getInventory().setItem(2, new ItemStack(COOKIE));
        alice.seen.clear();
        // Bob lacks permission, so the real cookie must only refuse him. Alice's TNT, a cookie
        // without the menu name, and an empty slot (which yields a null item) must each show her
        // nothing.
        run("Bob use 0", "Alice use 1", "Alice use 2", "Alice use 3");
        assertEquals("[Bob] " + Main.getColorCode() + "Dazu bist du nicht berechtigt!", bob.seen.get(0));
        assertNull(bob.open);
        assertTrue(alice.seen.isEmpty());
    }

    @Test
    public void menuClicksAreCancelledAndRunTheirAction() {
        Player alice = join("Alice op");
        // With no menu open the click lands in her own inventory and must do nothing, so slot 1
        // stays empty.
        run("Alice /troll", "Alice click 3");
        assertNull(alice.getInventory().getItem(1));
        run("Alice use 0");
        // The event is built by hand so that isCancelled can be read after the handlers have run.
        InventoryClickEvent click = new InventoryClickEvent(alice, alice.open, 3);
        Bukkit.getPluginManager().callEvent(click);
        assertTrue(click.isCancelled());
        assertTrue(alice.seen.contains("Alice hears CLICK"));
        assertEquals(TNT, alice.getInventory().getItem(1).getType());
        assertNull(alice.open);
        // The menu is reopened before each click, since the TNT click left it closed; two clicks
        // on slot 0 go to creative and back.
        run("Alice use 0", "Alice click 0");
        assertEquals(GameMode.CREATIVE, alice.getGameMode());
        run("Alice use 0", "Alice click 0");
        assertEquals(GameMode.SURVIVAL, alice.getGameMode());
    }
}
