/*
 * Handles /mh-compass: while a game is running, the player stored as hunter has the CompassUI
 * inventory opened for them and gets a confirmation, and any other player is told only the hunter
 * may have it. No permission node is checked; the hunter role alone decides.
 */
package me.brivinor.manhunt.commands;

import me.brivinor.manhunt.Main;
import me.brivinor.manhunt.ui.CompassUI;
import me.brivinor.manhunt.utils.Utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

//   _____                                        _____                                          _
//  / ____|                                      / ____|                                        | |
// | |     ___  _ __ ___  _ __   __ _ ___ ___  | |     ___  _ __ ___  _ __ ___   __ _ _ __   __| |
// | |    / _ \| '_ ` _ \| '_ \ / _` / __/ __| | |    / _ \| '_ ` _ \| '_ ` _ \ / _` | '_ \ / _` |
// | |___| (_) | | | | | | |_) | (_| \__ \__ \ | |___| (_) | | | | | | | | | | | (_| | | | | (_| |
//  \_____\___/|_| |_| |_| .__/ \__,_|___/___/  \_____\___/|_| |_| |_|_| |_| |_|\__,_|_| |_|\__,_|
//                       | |
//                       |_|

public class MHCompassCommand implements CommandExecutor {

    private Main plugin;

    public MHCompassCommand(Main plugin) {
        this.plugin = plugin;
        plugin.getCommand("mh-compass").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!(sender instanceof Player)) {
            sender.sendMessage("Only players may execute this command!");
            return true;
        }
        Player p = (Player) sender;
        // When no game is running the command does nothing and sends no reply, so a hunter named
        // before /mh-start gets nothing until the game starts.
        if(plugin.getConfig().getBoolean("game running")) {
            // Exact, case-sensitive match against the stored name; the hunter command stores the
            // server's spelling from getName(), so this matches the player it chose, and an empty
            // stored name matches nobody.
            if(p.getName().equals(plugin.getConfig().getString("hunter"))) {
                p.openInventory(CompassUI.GUI(p));
                p.sendMessage(Utils.chat("&8[&cMan Hunt&8]&7 Given compass."));
            } else {
                p.sendMessage(Utils.chat("&8[&cMan Hunt&8]&7 You must be hunter to have compass."));
            }
        }
        return true;
    }
}
