package me.brivinor.manhunt.listeners;

import me.brivinor.manhunt.Main;
import me.brivinor.manhunt.ui.SettingsUI;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryClickListener implements Listener {

    private Main plugin;

    public InventoryClickListener(Main plugin) {
        this.plugin = plugin;
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        // Only the settings menu is handled; clicks in other menus, such as the compass menu, are left alone.
        if(e.getView().getTitle().equals(SettingsUI.inventory_name)) {
            // Cancelled so the menu's items can't be taken.
            e.setCancelled(true);
            if(e.getCurrentItem() != null) {
                SettingsUI.clicked((Player) e.getWhoClicked(), e.getSlot(), e.getCurrentItem(), e.getInventory());
            }
        }
    }
}
