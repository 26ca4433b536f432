/*
 * Reads and writes each player's coin balance at "<uuid>.coins" in the plugin data, saving after
 * every change and messaging the player. takeCoins deducts only when the balance covers the price
 * and returns whether it did. giveCoins adds the amount with no check.
 */
package me.lars.mobcoins.Utils;

import java.util.UUID;

import me.lars.mobcoins.Main.Core;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class GiveAndTake {

    /* Taking coins from player */
    public static boolean takeCoins(Player player, final int money) {
        UUID uuid = player.getUniqueId();

        // getInt gives 0 for a missing path, so a player with no stored balance can only pay a
        // price of 0 or less. For example, a balance of 10 fails a price of 15, while a price of
        // 10 leaves a balance of 0.
        if (Core.getPl().getData().getInt(uuid + ".coins") < money) {
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c$ - &7" + money + " could not be taken, due to not having enough balance."));

            return false;
        }

        else if (Core.getPl().getData().getInt(uuid + ".coins") >= money) {
            Core.getPl().getData().set(uuid + ".coins", Core.getPl().getData().getInt(uuid + ".coins") - money);
            Core.getPl().saveData();
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c$ - &7" + money + " taken."));

            return true;
        }
        return false;
    }

    /* Giving coins to player */
    public static void giveCoins(Player player, int money) {
        UUID uuid = player.getUniqueId();

        // Adds the amount straight onto the stored balance, so a negative amount lowers it, and no
        // upper limit is checked.
        Core.getPl().getData().set(uuid + ".coins", Core.getPl().getData().getInt(uuid + ".coins") + money);
        Core.getPl().saveData();
        player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c$ - &7" + money + " received."));
    }
}
