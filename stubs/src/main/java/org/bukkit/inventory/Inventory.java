// Stand-in for the Bukkit API (not served by any registry here): only the members the plug-in calls.
package org.bukkit.inventory;

public interface Inventory {
    void setItem(int index, ItemStack item);

    ItemStack getItem(int index);

    ItemStack[] getContents();

    void setContents(ItemStack[] items);
}
