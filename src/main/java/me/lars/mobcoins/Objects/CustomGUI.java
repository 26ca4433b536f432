/*
 * Holds one shared shop inventory, created once when the class loads, sized by gui.slots and
 * titled with the translated gui.name that InventoryClickEvent compares against.
 */
package me.lars.mobcoins.Objects;

import me.lars.mobcoins.Main.Core;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class CustomGUI {

    /**
     * Bukkit requires gui.slots to be a multiple of 9 for a chest-style inventory; other values
     * make createInventory throw.
     */
    public static Inventory gui = Bukkit.createInventory(null, Core.getPl().getConfig().getInt("gui.slots"), ChatColor.translateAlternateColorCodes('&', Core.getPl().getConfig().getString("gui.name")));

    /* Setup gui with all items from config */
    public static Inventory setup() {

        /* Looping through all items */
        for (String key : Core.getPl().getConfig().getConfigurationSection("items").getKeys(false)) {
            ItemStack is = Core.getPl().getConfig().getItemStack("items." + key + ".item");

            // Each items key is used as a slot index, e.g. key "4" puts that item in slot 4. A
            // non-numeric key throws NumberFormatException, and a repeated call overwrites the
            // same slots.
            gui.setItem(Integer.parseInt(key), is);
        }

        return gui;
    }
}
