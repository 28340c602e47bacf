/*
 * Handles /mh-speedrunner <player>, which sets the "target" config value. That value is the player
 * the compass listener points the hunter at, whose death the death listener counts as a hunter
 * win, and who must be online for /mh-start. The permission node is manhunt.target, and only one
 * target is stored, so a new one overwrites the old.
 */
package me.brivinor.manhunt.commands;

import me.brivinor.manhunt.Main;
import me.brivinor.manhunt.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

//  _______                    _     _____                                          _
// |__   __|                  | |   / ____|                                        | |
//    | | __ _ _ __ __ _  ___| |_ | |     ___  _ __ ___  _ __ ___   __ _ _ __   __| |
//    | |/ _` | '__/ _` |/ _ \ __|| |    / _ \| '_ ` _ \| '_ ` _ \ / _` | '_ \ / _` |
//    | | (_| | | | (_| |  __/ |_ | |___| (_) | | | | | | | | | | | (_| | | | | (_| |
//    |_|\__,_|_|  \__, |\___|\__| \_____\___/|_| |_| |_|_| |_| |_|\__,_|_| |_|\__,_|
//                  __/ |
//                 |___/

public class MHTargetCommand implements CommandExecutor {

    private Main plugin;

    public MHTargetCommand(Main plugin) {
        this.plugin = plugin;
        plugin.getCommand("mh-speedrunner").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!(sender instanceof Player)) {
            sender.sendMessage("Only players may execute this command!");
            return true;
        }
        Player p = (Player) sender;
        if(p.hasPermission("manhunt.target")) {
            if(args.length == 0) {
                p.sendMessage(Utils.chat("&8[&cMan Hunt&8]&7 Usage: &6/mh-speedrunner <player>"));
            } else if(Bukkit.getPlayer(args[0]) != null && Bukkit.getPlayer(args[0]).isOnline()) {  // If they're online ...
                Player target = Bukkit.getPlayer(args[0]);
                // Storing target.getName() rather than args[0] keeps later name comparisons exact;
                // an argument typed in a different case is saved in the server's spelling of the
                // name.
                plugin.getConfig().set("target", target.getName());
                // Saved at once, so the value lasts until the next plugin enable, which resets it
                // to empty.
                plugin.saveConfig();
                Bukkit.broadcastMessage(Utils.chat("&8[&cMan Hunt&8]&6 " + target.getName() + "&7 is now a speedrunnrer."));
            } else {  // If they're offline ...
                // Reached whenever getPlayer finds no online match, including a name no one on the
                // server has.
                p.sendMessage(Utils.chat("&8[&cMan Hunt&8]&6 " + args[0] + "&7 is offline."));
            }
        } else {
            p.sendMessage(Utils.chat("&8[&cMan Hunt&8]&7 You do not have permission."));
        }
        return true;
    }
}
