/*
 * Handles /mh-hunter <player>: a sender with manhunt.hunter names an online player, whose name
 * replaces the single "hunter" config value, is saved, and is broadcast to everyone. The start
 * command, the compass command and the compass listener read this value each time they run, so a
 * change made mid-game takes effect at once.
 */
package me.brivinor.manhunt.commands;

import me.brivinor.manhunt.Main;
import me.brivinor.manhunt.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

//  _    _             _                 _____                                          _
// | |  | |           | |               / ____|                                        | |
// | |__| |_   _ _ __ | |_ ___ _ __    | |     ___  _ __ ___  _ __ ___   __ _ _ __   __| |
// |  __  | | | | '_ \| __/ _ \ '__|   | |    / _ \| '_ ` _ \| '_ ` _ \ / _` | '_ \ / _` |
// | |  | | |_| | | | | ||  __/ |      | |___| (_) | | | | | | | | | | | (_| | | | | (_| |
// |_|  |_|\__,_|_| |_|\__\___|_|       \_____\___/|_| |_| |_|_| |_| |_|\__,_|_| |_|\__,_|

public class MHHunterCommand implements CommandExecutor {

    private Main plugin;

    public MHHunterCommand(Main plugin) {
        this.plugin = plugin;
        plugin.getCommand("mh-hunter").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!(sender instanceof Player)) {
            sender.sendMessage("Only players may execute this command!");
            return true;
        }
        Player p = (Player) sender;
        if(p.hasPermission("manhunt.hunter")) {
            // Only args[0] is used; any further arguments are ignored.
            if(args.length == 0) {
                p.sendMessage(Utils.chat("&8[&cMan Hunt&8]&7 Usage: &6/mh-hunter <player>"));
            } else if(Bukkit.getPlayer(args[0]) != null && Bukkit.getPlayer(args[0]).isOnline()) {  // If they're online ...
                Player target = Bukkit.getPlayer(args[0]);
                // The resolved player's own name is stored rather than args[0], so an argument
                // that Bukkit.getPlayer resolves in another case or as a partial name is saved in
                // the exact form that later equals() checks compare against.
                plugin.getConfig().set("hunter", target.getName());
                plugin.saveConfig();
                Bukkit.broadcastMessage(Utils.chat("&8[&cMan Hunt&8]&6 " + target.getName() + "&7 is now a hunter."));
            } else {  // If they're offline ...
                // Also reached when no online player matches the argument at all, not only when a
                // known player has logged off.
                p.sendMessage(Utils.chat("&8[&cMan Hunt&8]&6 " + args[0] + "&7 is offline."));
            }
        } else {
            p.sendMessage(Utils.chat("&8[&cMan Hunt&8]&7 You do not have permission."));
        }
        return true;
    }
}
