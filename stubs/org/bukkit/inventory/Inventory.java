// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.*;

public class Inventory {

    private final String title;
    private final Map<Integer, ItemStack> items = new TreeMap<>();

    public Inventory(String title) { this.title = title; }

    public String getTitle() { return title; }

    public ItemStack getItem(int slot) { return items.get(slot); }

    public void setItem(int slot, ItemStack item) { items.put(slot, item); }

    public void addItem(ItemStack item) {
        // Uses the item count as the slot and prints. Bukkit fills the first free slot instead.
        items.put(items.size(), item);
        System.out.println(item + " put into " + title);
    }

    @Override
    public String toString() { return title + " " + items; }
}
