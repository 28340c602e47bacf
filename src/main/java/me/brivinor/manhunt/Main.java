/*
 * Plugin entry point: on enable it writes the default config, then clears the shared game state so
 * each server start begins with no speedrunner, no hunter and no game running. Each command and
 * listener object registers itself with the server from its constructor, so creating them here is
 * all the wiring they need. After that they coordinate only through the "target", "hunter" and
 * "game running" config keys. The UI classes are set up last, and a banner is printed to the
 * console.
 */
package me.brivinor.manhunt;

import me.brivinor.manhunt.commands.MHCommand;
import me.brivinor.manhunt.commands.MHCompassCommand;
import me.brivinor.manhunt.commands.MHHunterCommand;
import me.brivinor.manhunt.commands.MHSettingsCommand;
import me.brivinor.manhunt.commands.MHStartCommand;
import me.brivinor.manhunt.commands.MHStopCommand;
import me.brivinor.manhunt.commands.MHTargetCommand;
import me.brivinor.manhunt.listeners.CompassRightClickListener;
import me.brivinor.manhunt.listeners.DragonDeathListner;
import me.brivinor.manhunt.listeners.InventoryClickListener;
import me.brivinor.manhunt.listeners.TargetDeathListner;
import me.brivinor.manhunt.ui.CompassUI;
import me.brivinor.manhunt.ui.SettingsUI;
import me.brivinor.manhunt.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    @Override
    public void onEnable() {
        saveDefaultConfig();
        // Game Settings
        getConfig().set("target", "");
        getConfig().set("hunter", "");
        getConfig().set("game running", false);
        // Saving before any command or listener exists removes role names or a running flag left
        // on disk from the last session before anything can read them.
        saveConfig();
        // Commands
        new MHCommand(this);
        new MHTargetCommand(this);
        new MHHunterCommand(this);
        new MHCompassCommand(this);
        new MHSettingsCommand(this);
        new MHStartCommand(this);
        new MHStopCommand(this);
        // Listeners
        new CompassRightClickListener(this);
        new InventoryClickListener(this);
        new TargetDeathListner(this);
        new DragonDeathListner(this);
        // UI
        CompassUI.initialize();
        SettingsUI.initialize(this);
        ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
        console.sendMessage(Utils.chat("&e#-------------------#"));
        console.sendMessage(Utils.chat("&e|    &cMan Hunt 1.3   &e|"));
        console.sendMessage(Utils.chat("&e|         &2by        &e|"));
        console.sendMessage(Utils.chat("&e|   &6ExampleMaker42  &e|"));
        console.sendMessage(Utils.chat("&e|       &b&lENABLED     &e|"));
        console.sendMessage(Utils.chat("&e#-------------------#"));
    }
}
