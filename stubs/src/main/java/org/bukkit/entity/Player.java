// Stand-in for the Bukkit API (not served by any registry here): only the members the plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;

public interface Player extends HumanEntity {
    boolean isOnline();

    Location getLocation();

    void setCompassTarget(Location loc);

    void playSound(Location location, String sound, float volume, float pitch);
}
