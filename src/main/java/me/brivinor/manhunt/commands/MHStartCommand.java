package me.brivinor.manhunt.commands;

import me.brivinor.manhunt.Main;
import me.brivinor.manhunt.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MHStartCommand implements CommandExecutor {

    private Main plugin;

    public MHStartCommand(Main plugin) {
        this.plugin = plugin;
        plugin.getCommand("mh-start").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!(sender instanceof Player)) {
            sender.sendMessage("Only players may execute this command!");
            return true;
        }
        Player p = (Player) sender;
        if(p.hasPermission("manhunt.start")) {
            // Starting needs no game in progress and both stored names to be set and resolve to
            // online players; getPlayer matches anyone for an empty name. A role holder who has
            // since logged off blocks the start. A second /mh-start while running gets the same
            // "need to set" reply.
            if(!plugin.getConfig().getBoolean("game running")
                    && !plugin.getConfig().getString("target").isEmpty()
                    && Bukkit.getPlayer(plugin.getConfig().getString("target")) != null
                    && Bukkit.getPlayer(plugin.getConfig().getString("target")).isOnline()
                    && !plugin.getConfig().getString("hunter").isEmpty()
                    && Bukkit.getPlayer(plugin.getConfig().getString("hunter")) != null
                    && Bukkit.getPlayer(plugin.getConfig().getString("hunter")).isOnline()) {
                plugin.getConfig().set("game running", true);
                // Saved so every listener and command sees the running flag through the shared
                // config.
                plugin.saveConfig();
                Bukkit.broadcastMessage(Utils.chat("&8[&cMan Hunt&8]&7 The game has started!"));
            } else {
                p.sendMessage(Utils.chat("&8[&cMan Hunt&8]&7 To start you need to set speedruner and hunter."));
            }
        } else {
            p.sendMessage(Utils.chat("&8[&cMan Hunt&8]&7 You do not have permission."));
        }
        return true;
    }
}
