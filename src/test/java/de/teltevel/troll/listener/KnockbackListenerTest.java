/*
 * Hits Bob with Alice's flag on, then off, and compares Bob's velocity object.
 */
package de.teltevel.troll.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import de.teltevel.troll.PluginTest;

import org.bukkit.entity.Player;
import org.bukkit.util.Vector;
import org.junit.Test;

public class KnockbackListenerTest extends PluginTest {

    @Test
    public void hitsFlingOnlyWhileTheFlagIsOn() {
        join("Alice op");
        Player bob = join("Bob");
        run("Alice /troll knockback", "Alice hit Bob");
        Vector flung = bob.getVelocity();
        // Players here look with yaw and pitch 0, so the direction is (0, 0, 1) and z equals
        // STRENGTH.
        assertEquals(KnockbackListener.STRENGTH, flung.getZ(), 1e-9);
        run("Alice /troll knockback", "Alice hit Bob");
        // A new fling would store a fresh Vector, so getting the same object back shows that no
        // velocity was set.
        assertSame(flung, bob.getVelocity());
    }
}
