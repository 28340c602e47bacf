// Stand-in for the Bukkit API (not served by any registry here): only the members the plug-in calls.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
    private final InventoryView view;
    private final HumanEntity whoClicked;
    private final int slot;
    private final Inventory inventory;
    private boolean cancelled;

    public InventoryClickEvent(InventoryView view, HumanEntity whoClicked, int slot, Inventory inventory) {
        this.view = view;
        this.whoClicked = whoClicked;
        this.slot = slot;
        this.inventory = inventory;
    }

    public InventoryView getView() {
        return view;
    }

    public HumanEntity getWhoClicked() {
        return whoClicked;
    }

    public int getSlot() {
        return slot;
    }

    /**
     * Reads only the given inventory at slot; Bukkit reads the clicked view slot and gives null
     * for clicks outside.
     */
    public ItemStack getCurrentItem() {
        return inventory.getItem(slot);
    }

    public Inventory getInventory() {
        return inventory;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
