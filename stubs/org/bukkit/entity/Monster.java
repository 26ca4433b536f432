// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;

public class Monster extends LivingEntity {

    private final Location location;
    private final Player killer;

    public Monster(Location location, Player killer) {
        this.location = location;
        this.killer = killer;
    }

    /**
     * Returns the stored object, not a fresh copy as Bukkit does, so calling add on the result
     * changes it.
     */
    public Location getLocation() { return location; }

    public Player getKiller() { return killer; }
}
