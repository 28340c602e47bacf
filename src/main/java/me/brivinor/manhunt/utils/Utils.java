/*
 * Small helpers: chat turns &-prefixed colour codes into Minecraft's section-sign codes (so
 * "&cMan" becomes "§cMan"), createItem builds a named item with colour-translated lore and places
 * it into an inventory slot, and playSound plays a sound at the player's own location.
 */
package me.brivinor.manhunt.utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Utils {

    public static String chat(String s) {
        return ChatColor.translateAlternateColorCodes('&', s);
    }

    /**
     * Puts a new item of that material into inv at invSlot, with its name and lore lines colour-translated.
     * byteId is the item's data value.
     */
    public static ItemStack createItem(Inventory inv, String material, int byteId, int amount, int invSlot, String displayName, String... loreString) {
        // Material.valueOf throws IllegalArgumentException when material names no constant, so the
        // name must match the enum exactly, case included.
        ItemStack item = new ItemStack(Material.valueOf(material), amount, (short) byteId);
        List<String> lore = new ArrayList<>();

        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(chat(displayName));
        for(String s : loreString) {
            lore.add(chat(s));
        }
        meta.setLore(lore);
        item.setItemMeta(meta);

        inv.setItem(invSlot, item);
        return item;
    }

    public static void playSound(Player p, String sound, float volume, float pitch) {
        p.playSound(p.getLocation(), sound, volume, pitch);
    }
}
