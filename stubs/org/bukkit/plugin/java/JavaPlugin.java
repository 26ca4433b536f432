// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;

public class JavaPlugin {

    private YamlConfiguration config;

    public void onEnable() {
    }

    public Server getServer() { return Bukkit.getServer(); }

    public File getDataFolder() { return getServer().dataFolder; }

    public Command getCommand(String name) { return getServer().commands.get(name); }

    public YamlConfiguration getConfig() {
        if (config == null) {
            // Loads only the file on disk. Bukkit also falls back to the jar's config.yml for
            // missing keys.
            config = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml"));
        }
        return config;
    }

    public void saveDefaultConfig() {
        getDataFolder().mkdirs();
        try {
            Files.copy(getClass().getResourceAsStream("/config.yml"), new File(getDataFolder(), "config.yml").toPath());
        } catch (IOException e) {
            // An existing config.yml stays.
        }
    }
}
