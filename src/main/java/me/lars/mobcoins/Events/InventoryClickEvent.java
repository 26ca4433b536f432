/*
 * Turns clicks in the shop inventory into purchases. A click counts as a shop click when the open
 * view's title equals the colour-translated gui.name, which is the same title CustomGUI builds.
 * Every such click is cancelled so items cannot be moved. The clicked item is matched by display
 * name against each configured items entry. On a match, that entry's price is taken through
 * GiveAndTake.takeCoins, and only if that succeeds is its command run from the console with
 * {player} replaced.
 */
package me.lars.mobcoins.Events;

import me.lars.mobcoins.Main.Core;
import me.lars.mobcoins.Utils.GiveAndTake;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent implements Listener {

    @EventHandler
    public void onClick(org.bukkit.event.inventory.InventoryClickEvent e) {
        // The cast relies on the clicker being a Player.
        Player player = (Player) e.getWhoClicked();

        /* Checking if inventory is custom gui */
        if (player.getOpenInventory().getTitle().equals(ChatColor.translateAlternateColorCodes('&', Core.getPl().getConfig().getString("gui.name")))) {
            // Cancelling before the item checks also blocks clicks on empty slots and on the
            // player's own inventory while the shop is open.
            e.setCancelled(true);

            ItemStack i = e.getCurrentItem();

            /* Validating Item */
            if (i == null) {
                return;
            }
            if (!i.hasItemMeta()) {
                return;
            }

            // Every entry is checked without stopping at a match, so entries sharing a display
            // name would each charge and run their command on one click.
            for (String s : Core.getPl().getConfig().getConfigurationSection("items").getKeys(false)) {
                ItemStack is = Core.getPl().getConfig().getItemStack("items." + s + ".item");

                /* Checking if correct item */
                if (ChatColor.translateAlternateColorCodes('&', is.getItemMeta().getDisplayName()).equals(i.getItemMeta().getDisplayName())) {

                    /* Pricing */
                    int price = Core.getPl().getConfig().getInt("items." + s + ".price");

                    /* Taking money using custom method */
                    if (GiveAndTake.takeCoins(player, price)) {

                        /* Executing command from config (with replaces) */
                        Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), Core.getPl().getConfig().getString("items." + s + ".command").replace("{player}", player.getName()));
                        player.getOpenInventory().close();

                    }
                }
            }
        }
    }
}
