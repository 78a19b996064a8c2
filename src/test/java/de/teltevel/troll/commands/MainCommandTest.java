/*
 * Checks /troll end to end. Each test joins players, issues commands as them, and then asserts on
 * what each player saw, what he holds, whether he is still online, or on the static knockback map.
 * Messages are compared with their color codes, so changing a color in the replies breaks these
 * tests.
 */
package de.teltevel.troll.commands;

import static de.cuuky.varo.Main.getColorCode;
import static de.cuuky.varo.Main.getPrefix;
import static java.util.Collections.singletonList;
import static org.bukkit.ChatColor.*;
import static org.junit.Assert.*;

import de.teltevel.troll.PluginTest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class MainCommandTest extends PluginTest {

    @Test
    public void trollGivesTheMenuCookieAndTheHelp() {
        // Carl is not op, so his one listed permission alone must be enough for /troll.
        Player carl = join("Carl varo.gommemode");
        run("Carl /troll");
        ItemStack cookie = carl.getInventory().getItem(0);
        assertEquals(Material.COOKIE, cookie.getType());
        assertEquals(getColorCode() + "Trollmenu", cookie.getItemMeta().getDisplayName());
        // seen holds every line Carl is shown, not only chat, so an item-receive line would also
        // count toward the six.
        assertEquals(6, carl.seen.size());
        assertTrue(carl.seen.get(5).contains("/ver VaroTroll"));
    }

    @Test
    public void tntGivesTheTntRegenItem() {
        Player alice = join("Alice op");
        run("Alice /troll tnt");
        ItemStack tnt = alice.getInventory().getItem(0);
        assertEquals(Material.TNT, tnt.getType());
        assertEquals(getColorCode() + "TNT Regen", tnt.getItemMeta().getDisplayName());
        assertTrue(alice.seen.get(0).contains("TNT REGEN " + GRAY + "Item erhalten"));
    }

    @Test
    public void knockbackToggles() {
        Player alice = join("Alice op");
        run("Alice /troll knockback", "Alice /troll knockback");
        assertTrue(alice.seen.get(0).endsWith(GREEN + "aktiviert"));
        assertTrue(alice.seen.get(1).endsWith(RED + "deaktiviert"));
        // The unboxing here needs an explicit false entry after the second toggle; a removed key
        // would throw a NullPointerException.
        assertFalse(MainCommand.knockback.get("Alice"));
    }

    @Test
    public void fakebanKicksOnlyTheOnlinePlayerOfThatName() {
        Player alice = join("Alice op");
        Player bob = join("Bob");
        Player bobby = join("Bobby");
        // Four commands give three expected replies. For bobb, Bukkit.getPlayer would fall back to
        // the prefix match Bobby, yet Bobby must see nothing by the end, so a partial name may not
        // lead to a kick.
        run("Alice /troll fakeban bobb", "Alice /troll fakeban", "Alice /troll fakeban Bob Bobby", "Alice /troll fakeban Carl");
        assertEquals(3, alice.seen.size());
        assertTrue(alice.seen.get(0).contains("/troll fakeban <Spieler>"));
        assertEquals(alice.seen.get(0), alice.seen.get(1));
        assertTrue(alice.seen.get(2).endsWith("Dieser Spieler ist nicht online!"));
        // Lowercase bob still finds Bob, because getPlayer tries a case-insensitive exact match
        // before any prefix, so Bobby is passed over.
        run("Alice /troll fakeban bob");
        assertTrue(alice.seen.get(3).endsWith("Bob" + GRAY + " gekickt!"));
        assertTrue(bob.seen.get(0).startsWith("Bob is kicked: " + DARK_RED + "You have been banned"));
        assertFalse(Bukkit.players.contains(bob));
        assertTrue(bobby.seen.isEmpty());
    }

    @Test
    public void fakeerrorReachesEveryOnlinePlayer49990Times() {
        Player alice = join("Alice op");
        Player bob = join("Bob");
        run("Alice /troll fakeerror");
        assertTrue(bob.seen.get(0).startsWith("[Bob] " + YELLOW + "OpenGL Error"));
        assertEquals(Collections.nCopies(49990, bob.seen.get(0)), bob.seen);
        // Alice, who issued the command, gets the same flood and no confirmation besides it.
        assertEquals(49990, alice.seen.size());
    }

    @Test
    public void othersAreRefused() {
        Player bob = join("Bob");
        run("Bob /troll tnt");
        assertEquals(singletonList("[Bob] " + getColorCode() + "Dazu bist du nicht berechtigt!"), bob.seen);
        List<String> console = new ArrayList<String>();
        // CommandSender has only sendMessage, so console::add serves as a console that collects
        // its replies; the label is given without a slash.
        Bukkit.dispatchCommand(console::add, "troll");
        assertEquals(singletonList(getPrefix() + RED + "Nur Spieler k\u00f6nnen diesen Command ausf\u00fchren"), console);
    }

    @Test
    public void verNamesThePluginAndItsVersion() {
        Player alice = join("Alice");
        run("Alice /ver VaroTroll");
        // The ver reply is built from plugin.yml's name and version, so this pins both.
        assertEquals(singletonList("[Alice] VaroTroll version 1.0"), alice.seen);
    }
}
