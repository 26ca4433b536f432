/*
 * Gives a joining player a stored balance of 0 when their UUID has no coins value in the data
 * file, and saves the file at once. Returning players are left unchanged.
 */
package me.lars.mobcoins.Events;

import me.lars.mobcoins.Main.Core;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinEvent implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();

        /* Setting up player in data.yml file */
        if (!Core.getPl().getData().isSet(p.getUniqueId().toString() + ".coins")) {
            Core.getPl().getData().set(p.getUniqueId().toString() + ".coins", 0);
            Core.getPl().saveData();
        } else {
            return;
        }
    }
}
