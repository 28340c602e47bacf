/*
 * Opens the settings menu built by SettingsUI for a player who holds manhunt.settings; the
 * constructor registers this instance as executor of mh-settings, and console senders or players
 * lacking the permission get a message instead.
 */
package me.brivinor.manhunt.commands;

import me.brivinor.manhunt.Main;
import me.brivinor.manhunt.ui.SettingsUI;
import me.brivinor.manhunt.utils.Utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MHSettingsCommand implements CommandExecutor {

    private Main plugin;

    public MHSettingsCommand(Main plugin) {
        this.plugin = plugin;
        plugin.getCommand("mh-settings").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!(sender instanceof Player)) {
            sender.sendMessage("Only players may execute this command!");
            return true;
        }
        Player p = (Player) sender;
        if(p.hasPermission("manhunt.settings")) {
            p.openInventory(SettingsUI.GUI(p));
        } else {
            p.sendMessage(Utils.chat("&8[&cMan Hunt&8]&7 You do not have permission."));
        }
        // Returning true in every branch keeps Bukkit from printing the command's usage text.
        return true;
    }
}
