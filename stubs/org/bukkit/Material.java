// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
    DOUBLE_PLANT, DIAMOND, GOLDEN_APPLE
}
