// Stand-in for the Bukkit API (not served by any registry here): only the members the plug-in calls.
package org.bukkit.inventory;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private final Meta meta = new Meta();

    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    /** A copy, as on a real server: changes take effect through setItemMeta. */
    public ItemMeta getItemMeta() {
        Meta copy = new Meta();
        copy.name = meta.name;
        copy.lore = meta.lore;
        return copy;
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        meta.name = itemMeta.getDisplayName();
        meta.lore = itemMeta.getLore();
        return true;
    }

    private static class Meta implements ItemMeta {
        private String name;
        private List<String> lore;

        public String getDisplayName() {
            return name;
        }

        public void setDisplayName(String name) {
            this.name = name;
        }

        public List<String> getLore() {
            return lore;
        }

        public void setLore(List<String> lore) {
            this.lore = lore;
        }
    }
}
