/*
 * Points the hunter's compass at the speedrunner when the compass is right-clicked during a game.
 * A right click in the air or on a block, with a compass in the main hand, must pass a chain of
 * checks: game running, the helloworld.compass permission, the clicker being the stored hunter,
 * and the stored target being online. The first check that fails picks the reply. On success the
 * compass target is set to where the speedrunner stands at that moment, so the needle does not
 * follow later movement until the next click.
 */
package me.brivinor.manhunt.listeners;

import me.brivinor.manhunt.Main;
import me.brivinor.manhunt.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.PlayerInventory;

public class CompassRightClickListener implements Listener {

    private Main plugin;

    public CompassRightClickListener(Main plugin) {
        this.plugin = plugin;
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onPlayerInteractEvent(PlayerInteractEvent e) {
        // Outside a game every interaction falls through with no message, compass clicks included.
        if(plugin.getConfig().getBoolean("game running")) {
            if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
                PlayerInventory pi = e.getPlayer().getInventory();
                // Left clicks and clicks without a compass in the main hand return silently, so
                // ordinary play produces no chat messages.
                if (pi.getItemInMainHand().getType() == Material.COMPASS) {
                    if(e.getPlayer().hasPermission("helloworld.compass")) {
                        if(e.getPlayer().getName().equals(plugin.getConfig().getString("hunter"))) {
                            Player p = e.getPlayer();
                            if (Bukkit.getPlayer(plugin.getConfig().getString("target")) != null
                                    && Bukkit.getPlayer(plugin.getConfig().getString("target")).isOnline()) {
                                Player target = Bukkit.getPlayer(plugin.getConfig().getString("target"));
                                Location loc = target.getLocation();
                                // setCompassTarget applies to this player only, so other players'
                                // compasses are unchanged; the location is read once here, at
                                // click time.
                                e.getPlayer().setCompassTarget(loc);
                                p.sendMessage(Utils.chat("&8[&cMan Hunt&8]&7 Compass is pointing to &6" + target.getName()));
                            } else {
                                // Prints the stored name, since there is no online player to take
                                // a name from.
                                p.sendMessage(Utils.chat("&8[&cMan Hunt&8]&6 " + plugin.getConfig().getString("target") + "&7 is offline."));
                            }
                        } else {
                            e.getPlayer().sendMessage(Utils.chat("&8[&cMan Hunt&8]&7 You need to be hunter to use that."));
                        }
                    } else {
                        e.getPlayer().sendMessage(Utils.chat("&8[&cMan Hunt&8]&7 You do not have permission."));
                    }
                }
            }
        }
    }
}
