// Stand-in for the Bukkit API (not served by any registry here): only the members the plug-in calls.
package org.bukkit.event.block;

public enum Action {
    RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
