// Stand-in for the Bukkit API; it also stands for FileConfiguration and ConfigurationSection.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.yaml.snakeyaml.Yaml;

@SuppressWarnings("unchecked")
public class YamlConfiguration {

    private final Map<String, Object> root;

    public YamlConfiguration(Map<String, Object> root) { this.root = root != null ? root : new LinkedHashMap<>(); }

    public Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<String, Object>) value).get(key) : null;
        }
        return value;
    }

    public void set(String path, Object value) {
        int dot = path.indexOf('.');
        if (dot < 0) {
            root.put(path, value);
        } else {
            root.putIfAbsent(path.substring(0, dot), new LinkedHashMap<>());
            getConfigurationSection(path.substring(0, dot)).set(path.substring(dot + 1), value);
        }
    }

    public boolean isSet(String path) { return get(path) != null; }

    public String getString(String path) { return Objects.toString(get(path), null); }

    public int getInt(String path) { return get(path) instanceof Number ? ((Number) get(path)).intValue() : 0; }

    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

    // Reads only the type and display name.
    public ItemStack getItemStack(String path) {
        ItemStack item = new ItemStack(Material.valueOf(getString(path + ".type")));
        if (isSet(path + ".meta")) {
            ItemMeta meta = item.getItemMeta();
            meta.setDisplayName(getString(path + ".meta.display-name"));
            item.setItemMeta(meta);
        }
        return item;
    }

    /**
     * A missing path gives an empty section here, where Bukkit returns null. The section shares
     * the map, so set writes through to it.
     */
    public YamlConfiguration getConfigurationSection(String path) { return new YamlConfiguration((Map<String, Object>) get(path)); }

    /**
     * The deep flag is ignored. With true, Bukkit would also list nested paths.
     */
    public Set<String> getKeys(boolean deep) { return root.keySet(); }

    public static YamlConfiguration loadConfiguration(File file) {
        try {
            return new YamlConfiguration(new Yaml().load(new String(Files.readAllBytes(file.toPath()))));
        } catch (IOException e) {
            return new YamlConfiguration(null);
        }
    }

    public void save(File file) throws IOException {
        Files.write(file.toPath(), new Yaml().dump(root).getBytes());
    }
}
