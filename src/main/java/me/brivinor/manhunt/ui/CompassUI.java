package me.brivinor.manhunt.ui;

import me.brivinor.manhunt.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class CompassUI {
    public static Inventory inv;
    public static String inventory_name;

    public static int inv_rows = 1;
    /**
     * Evaluated once at class load, so inv_size is 9 (one row). Changing inv_rows later does not
     * resize, and Bukkit requires a multiple of 9.
     */
    public static int inv_size = inv_rows * 9;

    public static void initialize(){
        inventory_name = Utils.chat("&6&lDelivery Chest");

        inv = Bukkit.createInventory(null, inv_size);
    }

    /**
     * Requires initialize first, which creates the shared template inv.
     */
    public static Inventory GUI(Player p){
        Inventory toReturn = Bukkit.createInventory(null, inv_size, inventory_name);

        Utils.createItem(inv, "COMPASS", 0, 1, 4, "&c&lHunter's Compass", "&7Right click to make compass point to speedruner.");

        toReturn.setContents(inv.getContents());

        return toReturn;
    }

}
