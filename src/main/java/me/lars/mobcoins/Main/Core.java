/*
 * Plugin entry point. On enable it stores itself in a static field for getPl(), writes the default
 * config, loads data.yml from the data folder into memory, and registers the join, mob-kill and
 * inventory-click listeners. It then binds the admin and shop commands to their executors. Other
 * code reads and edits the shared data through getData() and writes it to disk through saveData().
 */
package me.lars.mobcoins.Main;

import java.io.File;
import java.io.IOException;

import me.lars.mobcoins.Commands.AdminCommand;
import me.lars.mobcoins.Commands.ShopCommand;
import me.lars.mobcoins.Events.InventoryClickEvent;
import me.lars.mobcoins.Events.JoinEvent;
import me.lars.mobcoins.Events.MobKillEvent;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin {

    private static Core pl;
    private final File dataFile = new File(getDataFolder(), "data.yml");
    private YamlConfiguration data;

    public static Core getPl() {
        return pl;
    }

    @Override
    public void onEnable() {
        // Set before the listeners and executors are created, so any of them that calls getPl()
        // during setup already gets this instance.
        pl = this;
        saveDefaultConfig();
        // A missing data.yml gives an empty configuration here, so the first start needs no file.
        data = YamlConfiguration.loadConfiguration(dataFile);
        getServer().getPluginManager().registerEvents(new JoinEvent(), this);
        getServer().getPluginManager().registerEvents(new MobKillEvent(), this);
        getServer().getPluginManager().registerEvents(new InventoryClickEvent(), this);
        getCommand("mobcoinsadmin").setExecutor(new AdminCommand());
        getCommand("mobcoins").setExecutor(new ShopCommand());
    }

    public YamlConfiguration getData() {
        return data;
    }

    public void saveData() {
        try {
            // A failed write is only printed. The in-memory data is kept, and the caller is not
            // told that the save failed.
            data.save(dataFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
