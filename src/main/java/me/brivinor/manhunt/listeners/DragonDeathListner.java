/*
 * Ends a running game as a speedrunner win when any Ender Dragon dies, clearing and saving the
 * "game running" flag before the broadcast.
 */
package me.brivinor.manhunt.listeners;

import me.brivinor.manhunt.Main;
import me.brivinor.manhunt.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.entity.EnderDragon;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class DragonDeathListner implements Listener {

    private Main plugin;

    public DragonDeathListner(Main plugin) {
        this.plugin = plugin;
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onDragonDeath (EntityDeathEvent e) {
        // Both keys must be true: with "death messages" off, a dragon kill leaves the game
        // running. Who killed the dragon is not checked.
        if (plugin.getConfig().getBoolean("death messages") && plugin.getConfig().getBoolean("game running")) {
            if (e.getEntity() instanceof EnderDragon) {
                plugin.getConfig().set("game running", false);
                plugin.saveConfig();
                Bukkit.broadcastMessage(Utils.chat("&8[&cMan Hunt&8]&a&l Speedrunnrer &7won!"));
            }
        }
    }
}
