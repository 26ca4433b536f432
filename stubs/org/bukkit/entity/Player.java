// Stand-in for the Bukkit API; it is also its open InventoryView.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender {

    private final Inventory inventory;
    private Inventory top;

    public Player(String name, boolean op) {
        super(name, op);
        inventory = new Inventory(name + "'s inventory");
        top = inventory;
    }

    /**
     * Derived from the name only, so the same name gets the same id on every start, unlike
     * Bukkit's account UUIDs.
     */
    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(getName().getBytes()); }

    public Inventory getInventory() { return inventory; }

    public Player getOpenInventory() { return this; }

    public Inventory getTopInventory() { return top; }

    public String getTitle() { return top.getTitle(); }

    public void openInventory(Inventory inventory) {
        System.out.println(getName() + " opens " + inventory);
        top = inventory;
    }

    public void close() {
        System.out.println(getName() + " closes " + getTitle());
        top = inventory;
    }
}
