// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
    /**
     * Holds no world or coordinates, unlike Bukkit's.
     */
    private final float yaw, pitch;

    public Location(float yaw, float pitch) { this.yaw = yaw; this.pitch = pitch; }
    /** Yaw 0 looks along +z, yaw 90 along -x, pitch 90 down. */
    public Vector getDirection() {
        double y = Math.toRadians(yaw), p = Math.toRadians(pitch);
        return new Vector(-Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }
}
