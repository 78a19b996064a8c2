/*
 * Acts only when a player is the damager: it asks the MainCommand handed in at enable time for
 * that player's flag and then replaces the target's velocity. The damage event itself is left
 * uncancelled.
 */
package de.teltevel.troll.listener;

import de.teltevel.troll.commands.MainCommand;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

/**
 * Super knockback: while a player's /troll knockback flag is on, whoever he hits flies along his look direction.
 */
public class KnockbackListener implements Listener {

    public static final double STRENGTH = 3;

    private final MainCommand mainCommand;

    public KnockbackListener(MainCommand mainCommand) {
        this.mainCommand = mainCommand;
    }

    @EventHandler
    public void onHit(EntityDamageByEntityEvent e) {
        if (e.getDamager() instanceof Player) {
            Player p = (Player) e.getDamager();
            // Boolean.TRUE.equals lets a missing entry, which get gives as null, count as off
            // instead of failing on unboxing.
            if (Boolean.TRUE.equals(mainCommand.getKnockback(p.getName()).get(p.getName()))) {
                e.getEntity().setVelocity(p.getLocation().getDirection().multiply(STRENGTH));
            }
        }
    }
}
