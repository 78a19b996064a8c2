/*
 * Gives every test a fresh server, because load() runs before each one, and join and run drive
 * players only through console lines.
 */
package de.teltevel.troll;

import de.teltevel.troll.commands.MainCommand;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.Before;

import standin.StandInServer;

/**
 * Loads the plug-in from plugin.yml as the stand-in server does; players act through its console lines.
 */
public abstract class PluginTest {

    @Before
    public void load() throws Exception {
        StandInServer.load();
        // knockback is static and load() does not reset it, so without this a flag set in one test
        // would survive into the next.
        MainCommand.knockback.clear();
    }

    protected static Player join(String nameAndPermissions) {
        StandInServer.line("join " + nameAndPermissions);
        return Bukkit.getPlayer(nameAndPermissions.split(" ")[0]);
    }

    protected static void run(String... lines) {
        for (String line : lines) {
            StandInServer.line(line);
        }
    }
}
