/*
 * Handles /mh-stop: a sender with manhunt.stop clears the "game running" flag, saves it and
 * announces the end; if no game is running, only the sender is told so.
 */
package me.brivinor.manhunt.commands;

import me.brivinor.manhunt.Main;
import me.brivinor.manhunt.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MHStopCommand implements CommandExecutor {

    private Main plugin;

    public MHStopCommand(Main plugin) {
        this.plugin = plugin;
        plugin.getCommand("mh-stop").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!(sender instanceof Player)) {
            sender.sendMessage("Only players may execute this command!");
            return true;
        }
        Player p = (Player) sender;
        if(p.hasPermission("manhunt.stop")) {
            if(plugin.getConfig().getBoolean("game running")) {
                // Only the flag is cleared; the stored speedrunner and hunter stay, so /mh-start
                // can begin a new round with the same pair if both are still online.
                plugin.getConfig().set("game running", false);
                plugin.saveConfig();
                Bukkit.broadcastMessage(Utils.chat("&8[&cMan Hunt&8]&7 The game was ended by an operator."));
            } else {
                p.sendMessage(Utils.chat("&8[&cMan Hunt&8]&7 Game is not started."));
            }
        } else {
            p.sendMessage(Utils.chat("&8[&cMan Hunt&8]&7 You do not have permission."));
        }
        return true;
    }
}
