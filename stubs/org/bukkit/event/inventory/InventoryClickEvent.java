// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {

    private final Player whoClicked;
    private final ItemStack currentItem;

    public InventoryClickEvent(Player whoClicked, ItemStack currentItem) {
        this.whoClicked = whoClicked;
        this.currentItem = currentItem;
    }

    public Player getWhoClicked() { return whoClicked; }

    public ItemStack getCurrentItem() { return currentItem; }

    /**
     * Only prints the choice. Unlike Bukkit, no cancelled flag is kept.
     */
    public void setCancelled(boolean cancelled) { System.out.println(cancelled ? "click cancelled" : "click allowed"); }
}
