// Stand-in for the Minecraft server, its plugin manager and its one world.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    public final File dataFolder;
    public final Map<String, Command> commands = new HashMap<>();
    final Map<String, Player> players = new HashMap<>();
    final CommandSender console = new CommandSender("CONSOLE", true);
    private final List<Listener> listeners = new ArrayList<>();

    public Server(String folder) throws Exception {
        Bukkit.server = this;
        YamlConfiguration description = new YamlConfiguration(new Yaml().load(getClass().getResourceAsStream("/plugin.yml")));
        dataFolder = new File(folder != null ? folder : "plugins/" + description.getString("name"));
        for (String name : description.getConfigurationSection("commands").getKeys(false)) {
            commands.put(name, new Command(description.getString("commands." + name + ".usage")));
        }
        ((JavaPlugin) Class.forName(description.getString("main")).newInstance()).onEnable();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(null);
        Scanner scanner = new Scanner(System.in);
        while (scanner.hasNextLine()) {
            server.console(scanner.nextLine());
        }
    }

    /**
     * The server doubles as its own plugin manager, so registerEvents lives here.
     */
    public Server getPluginManager() { return this; }

    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    /**
     * Only prints the item and location. The Bukkit World method spawns an item entity and returns
     * it.
     */
    public void dropItemNaturally(Location location, ItemStack item) { System.out.println(item + " dropped at " + location); }

    public void dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        Command command = commands.get(words[0]);
        if (command == null) {
            // A command not registered by the plugin is only printed as run. Bukkit would look it
            // up among all server commands, such as give, and execute it.
            System.out.println(sender.getName() + " runs /" + line);
        } else if (!command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
            sender.sendMessage(command.getUsage().replace("<command>", words[0]));
        }
    }

    public void fire(Object event) throws Exception {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    public void console(String line) {
        String[] words = line.split(" ");
        try {
            if (line.startsWith("/")) {
                dispatchCommand(console, line.substring(1));
            } else if (words[0].equals("join")) {
                players.put(words[1], new Player(words[1], words.length > 2));
                fire(new PlayerJoinEvent(players.get(words[1])));
            } else if (words[0].equals("kill")) {
                boolean monster = Arrays.asList("zombie", "skeleton", "creeper", "spider").contains(words[1]);
                Player killer = words.length > 2 ? players.get(words[2]) : null;
                fire(new EntityDeathEvent(monster ? new Monster(new Location(0, 64, 0), killer) : new LivingEntity()));
            } else if (words[0].equals("click")) {
                Player player = players.get(words[1]);
                fire(new InventoryClickEvent(player, player.getTopInventory().getItem(Integer.parseInt(words[2]))));
            } else {
                dispatchCommand(players.get(words[0]), line.substring(words[0].length() + 2));
            }
        } catch (Exception e) {
            System.out.println(e.getCause() != null ? e.getCause() : e);
        }
    }
}
