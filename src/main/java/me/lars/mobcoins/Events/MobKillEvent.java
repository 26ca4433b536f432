/*
 * Rewards a player who kills a Monster with a coin item. Both branches roll the same chance and
 * build the same DOUBLE_PLANT item named by options.mobcoin-name. The options.item-dropping
 * setting only decides where the item goes: onto the ground at the mob's location, or straight
 * into the killer's inventory.
 */
package me.lars.mobcoins.Events;

import java.util.Random;

import me.lars.mobcoins.Main.Core;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class MobKillEvent implements Listener {

    @EventHandler
    public void onEntityDeath (EntityDeathEvent e) {

        /* Checking if option is enabled */
        if (Core.getPl().getConfig().getBoolean("options.item-dropping")) {
            if (e.getEntity() instanceof Monster) {

                Monster dead = (Monster) e.getEntity();
                Player target = dead.getKiller();

                // Deaths without a player killer, such as falls or other mobs, give no coin.
                if (target == null) return;

                // nextInt(100) yields 0 to 99, so k < global-chance works as a percentage. For
                // example, a global-chance of 25 passes for k from 0 to 24, which is a 25% chance.
                // A value of 0 never gives a coin, and 100 or more always does.
                Random r = new Random();

                /* Global */
                int randomChance = 100;

                /* Chance */
                int k = r.nextInt(randomChance);

                /* Checking if chace works out */
                if (k < Core.getPl().getConfig().getInt("options.global-chance")) {

                    /* Location of the monster */
                    Location loc = dead.getLocation();
                    // Moves the drop point half a block along each axis before dropping.
                    loc.add(0.5, 0.5, 0.5);

                    ItemStack sunflower = new ItemStack(Material.DOUBLE_PLANT);

                    /* Item-Name */
                    ItemMeta sm = sunflower.getItemMeta();
                    sm.setDisplayName(ChatColor.translateAlternateColorCodes('&', Core.getPl().getConfig().getString("options.mobcoin-name")));
                    sunflower.setItemMeta(sm);

                    // dropItemNaturally spreads the item slightly around loc instead of placing it
                    // exactly there.
                    loc.getWorld().dropItemNaturally(loc, sunflower);
                }
            }
        } else {
            /* Like above, but the coin goes straight into the killer's inventory */
            if (e.getEntity() instanceof Monster) {

                Monster dead = (Monster) e.getEntity();
                Player target = dead.getKiller();

                if (target == null) return;

                Random r = new Random();
                int randomChance = 100;
                int k = r.nextInt(randomChance);

                if (k < Core.getPl().getConfig().getInt("options.global-chance")) {
                    Location loc = dead.getLocation();

                    loc.add(0.5, 0.5, 0.5);
                    ItemStack sunflower = new ItemStack(Material.DOUBLE_PLANT);

                    ItemMeta sm = sunflower.getItemMeta();
                    sm.setDisplayName(ChatColor.translateAlternateColorCodes('&', Core.getPl().getConfig().getString("options.mobcoin-name")));

                    sunflower.setItemMeta(sm);
                    // Items added here stack only with items that have the same display name, so
                    // coins from the ground branch and this branch stack alike.
                    target.getInventory().addItem(sunflower);
                }
            }
        }
    }
}
