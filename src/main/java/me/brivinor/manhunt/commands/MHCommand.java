/*
 * Handles /mh by printing the list of Man Hunt commands to a player with the manhunt.mh
 * permission, and a refusal to anyone else.
 */
package me.brivinor.manhunt.commands;

import me.brivinor.manhunt.Main;
import me.brivinor.manhunt.utils.Utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MHCommand implements CommandExecutor {

    private Main plugin;

    public MHCommand(Main plugin) {
        this.plugin = plugin;
        // Registering here means Main only has to construct this object; getCommand returns null
        // for a command name the plugin does not declare, so the call would then fail.
        plugin.getCommand("mh").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Console and other non-player senders are turned away before the cast below, which would
        // otherwise throw ClassCastException.
        if(!(sender instanceof Player)) {
            sender.sendMessage("Only players may execute this command!");
            return true;
        }
        Player p = (Player) sender;
        if(p.hasPermission("manhunt.mh")) {
            p.sendMessage(Utils.chat("&e&m-----&r &c&lMan Hunt &e&m-----"));
            p.sendMessage(Utils.chat("&2             by"));
            p.sendMessage(Utils.chat("&2&l  ExampleMaker42"));
            p.sendMessage(Utils.chat("&e&m---------------------"));
            p.sendMessage(Utils.chat("&6/mh-speedrunner <player> &7- Changes speedrunner."));
            p.sendMessage(Utils.chat("&6/mh-hunter <player> &7- Changes hunter."));
            p.sendMessage(Utils.chat("&6/mh-compass &7- Gives hunter the compass."));
            p.sendMessage(Utils.chat("&6/mh-settings &7- Opens settings."));
            p.sendMessage(Utils.chat("&6/mh-start &7- Starts game."));
            p.sendMessage(Utils.chat("&6/mh-stop &7- Stops game."));
            p.sendMessage(Utils.chat("&e&m---------------------"));
        } else {
            p.sendMessage(Utils.chat("&8[&cMan Hunt&8]&7 You do not have permission."));
        }
        // Returning true in every branch tells Bukkit the command was handled, so Bukkit's own
        // usage message is never shown.
        return true;
    }
}
