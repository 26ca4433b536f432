// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class Bukkit {

    static Server server;

    public static Server getServer() { return server; }

    public static Player getPlayer(String name) { return server.players.get(name); }

    public static CommandSender getConsoleSender() { return server.console; }

    /**
     * Holder and size are ignored, so any slot works. Bukkit rejects sizes that are not multiples
     * of 9.
     */
    public static Inventory createInventory(Object holder, int size, String title) { return new Inventory(title); }
}
