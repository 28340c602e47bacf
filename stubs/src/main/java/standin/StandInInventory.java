// Stand-in for an inventory on the Minecraft server: a menu of slots, a player's inventory and its view.
package standin;

import org.bukkit.Material;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

class StandInInventory implements PlayerInventory, InventoryView {
    private final ItemStack[] items;
    private final String title;
    private ItemStack hand;

    StandInInventory(int size, String title) {
        items = new ItemStack[size];
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }

    public ItemStack getItem(int index) {
        return items[index];
    }

    public ItemStack[] getContents() {
        return items.clone();
    }

    /**
     * A shorter array leaves the later slots as they were, whereas Bukkit clears every slot the
     * array does not reach.
     */
    public void setContents(ItemStack[] contents) {
        System.arraycopy(contents, 0, items, 0, contents.length);
    }

    public ItemStack getItemInMainHand() {
        return hand != null ? hand : new ItemStack(Material.AIR, 1, (short) 0);
    }

    public void setItemInMainHand(ItemStack item) {
        hand = item;
    }
}
