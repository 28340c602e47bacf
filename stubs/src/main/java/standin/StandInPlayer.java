// Stand-in for a player on the Minecraft server: chat, menus, compass and sounds are printed by the stand-in server.
package standin;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;

class StandInPlayer implements Player {
    private final StandInServer server;
    private final String name;
    private final StandInInventory inventory = new StandInInventory(36, null);
    private StandInInventory open;
    Location location = new Location(0, 64, 0);

    StandInPlayer(StandInServer server, String name) {
        this.server = server;
        this.name = name;
    }

    public void sendMessage(String message) {
        server.print(name, message);
    }

    public String getName() {
        return name;
    }

    /**
     * Ignores the permission name and answers whether the player is an operator; Bukkit checks the
     * named permission, which defaults or plugins may grant to anyone.
     */
    public boolean hasPermission(String permission) {
        return server.isOp(name);
    }

    public boolean isOnline() {
        return server.online.get(name) == this;
    }

    public Location getLocation() {
        return location;
    }

    public void setCompassTarget(Location loc) {
        server.out.println("* " + name + "'s compass points to " + loc.getX() + " " + loc.getY() + " " + loc.getZ());
    }

    public void playSound(Location location, String sound, float volume, float pitch) {
        server.out.println("* " + name + " hears " + sound);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public InventoryView openInventory(Inventory inv) {
        open = (StandInInventory) inv;
        show();
        return open;
    }

    /** Clicks a slot of the open menu: unless a handler cancels it, the item goes into the main hand. */
    void click(int slot) {
        if (open == null) {
            throw new IllegalStateException(name + " has no menu open");
        }
        InventoryClickEvent event = new InventoryClickEvent(open, this, slot, open);
        server.callEvent(event);
        if (!event.isCancelled() && open.getItem(slot) != null) {
            // Bukkit puts a picked-up item on the cursor, not into the main hand.
            inventory.setItemInMainHand(open.getItem(slot));
            open.setItem(slot, null);
        }
        show();
    }

    private void show() {
        server.out.println("* " + name + " sees menu " + ChatColor.stripColor(open.getTitle()));
        ItemStack[] items = open.getContents();
        for (int slot = 0; slot < items.length; slot++) {
            if (items[slot] != null) {
                ItemMeta meta = items[slot].getItemMeta();
                List<String> lines = List.of(String.valueOf(items[slot].getType()), meta.getDisplayName(), String.join(" / ", meta.getLore()));
                server.out.println("*   slot " + slot + ": " + ChatColor.stripColor(String.join(" | ", lines)));
            }
        }
    }
}
