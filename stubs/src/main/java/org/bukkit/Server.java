// Stand-in for the Bukkit API (not served by any registry here): only the members the plug-in calls.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

public interface Server {
    Player getPlayer(String name);

    int broadcastMessage(String message);

    PluginManager getPluginManager();

    Inventory createInventory(InventoryHolder owner, int size);

    Inventory createInventory(InventoryHolder owner, int size, String title);

    ConsoleCommandSender getConsoleSender();
}
