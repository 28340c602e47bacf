/*
 * Ends a running game as a hunter win when the stored speedrunner dies, judged by comparing the
 * dead player's name with the target's.
 */
package me.brivinor.manhunt.listeners;

import me.brivinor.manhunt.Main;
import me.brivinor.manhunt.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class TargetDeathListner implements Listener{

    private Main plugin;

    public TargetDeathListner(Main plugin) {
        this.plugin = plugin;
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onTargetDeath (PlayerDeathEvent e) {
        if(plugin.getConfig().getBoolean("death messages")) {
            if(plugin.getConfig().getBoolean("game running")) {
                // The death message is removed for every player death during a game, not only the
                // target's, and only while "death messages" is true.
                e.setDeathMessage(null);
                Player p = Bukkit.getPlayer(e.getEntity().getName());
                Player target = Bukkit.getPlayer(plugin.getConfig().getString("target"));
                if(plugin.getConfig().getBoolean("game running")) {
                    // The null check covers a target who is not online; a death of the hunter or
                    // of anyone else falls through, and the game continues.
                    if (target != null && target.getName().equals(p.getName())) {
                        plugin.getConfig().set("game running", false);
                        plugin.saveConfig();
                        Bukkit.broadcastMessage(Utils.chat("&8[&cMan Hunt&8]&c&l Hunter &7won!"));
                    }
                }
            }
        }
    }
}
