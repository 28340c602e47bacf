/*
 * Builds a one-row settings menu that shows whether the "death messages" config flag is on, and
 * flips that flag when its item is clicked. initialize must run before GUI or clicked, since it
 * sets the title, the shared template inventory and the plugin used for config access. GUI draws
 * the item into the static template, then copies it into a fresh titled inventory for each call.
 */
package me.brivinor.manhunt.ui;

import me.brivinor.manhunt.Main;
import me.brivinor.manhunt.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class SettingsUI {
    public static Inventory inv;
    public static String inventory_name;

    public static int inv_rows = 1;
    public static int inv_size = inv_rows * 9;

    public static String enabled = "&aENABLED";
    public static String disabled = "&cDISABLED";

    private static Main plugin;

    public static void initialize(Main plug){
        inventory_name = Utils.chat("&c&lMan Hunt Settings");

        inv = Bukkit.createInventory(null, inv_size);

        plugin = plug;
    }

    public static Inventory GUI(Player p){
        Inventory toReturn = Bukkit.createInventory(null, inv_size, inventory_name);

       // The flag is read on every call, so each opened menu shows the current saved value.
       if(plugin.getConfig().getBoolean("death messages")){
           Utils.createItem(inv, "PAPER", 0, 1, 0, "&6&lWin/Lose", enabled, "&7Automatic monitiring of winer or loser. (Disabled may cause bugs)");
       } else {
           Utils.createItem(inv, "PAPER", 0, 1, 0, "&6&lWin/Lose", disabled, "&7Automatic monitiring of winer or loser. (Disabled may cause bugs)");
       }

        toReturn.setContents(inv.getContents());

        return toReturn;
    }

    /**
     * The inv parameter shadows the static template, so the item is redrawn only in the inventory
     * passed in.
     */
    public static void clicked(Player p, int slot, ItemStack clicked, Inventory inv){

            // Matches by colour-translated display name, so any item with this exact name triggers
            // the toggle.
            if(clicked.getItemMeta().getDisplayName().equals(Utils.chat("&6&lWin/Lose"))){
                // Reads the current value first, then writes its opposite, so each click
                // alternates true and false.
                if(plugin.getConfig().getBoolean("death messages")){
                    Utils.createItem(inv, "PAPER", 0, 1, 0, "&6&lWin/Lose", disabled, "&7Automatic monitiring of winer or loser. (Disabled may cause bugs)");
                    plugin.getConfig().set("death messages", false);
                    plugin.saveConfig();

                    Utils.playSound(p, "minecraft:block.anvil.land", 0.7f, 0.3f);
                } else {
                    Utils.createItem(inv, "PAPER", 0, 1, 0, "&6&lWin/Lose", enabled, "&7Automatic monitiring of winer or loser. (Disabled may cause bugs)");
                    plugin.getConfig().set("death messages", true);
                    plugin.saveConfig();

                    Utils.playSound(p, "entity.experience_orb.pickup", 1f, 1.5f);
                }
            }
    }

}
