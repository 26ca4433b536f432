/*
 * Runs the plugin on the stub server by feeding it console lines, and captures everything printed
 * in between. Each test then checks that printed text, or the coins that data.yml stores under a
 * player's UUID. Because JUnit makes a new test object for each method, every test gets its own
 * folder, so no test sees another test's config or data.
 */
package me.lars.mobcoins;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import me.lars.mobcoins.Main.Core;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class MobCoinsTest {

    File folder = new File("target/" + System.nanoTime());
    Server server;

    String run(String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Standard output is redirected again on every call, so the returned string holds only
        // what this call printed.
        System.setOut(new PrintStream(out));
        // The server is built only when the field is null. Clearing the field, as start() does,
        // makes the next call enable the plugin again over the same folder, so data.yml is read
        // back from disk.
        if (server == null) {
            server = new Server(folder.getPath());
        }
        for (String line : lines) {
            server.console(line);
        }
        // Colour codes come back as &6, &c and so on, which keeps the expected strings readable.
        return out.toString().replace('\u00a7', '&');
    }

    String coins(String name) {
        // Reads the file and not the plugin's memory, so this only sees coins that have been
        // saved.
        return YamlConfiguration.loadConfiguration(new File(folder, "data.yml")).getString(Bukkit.getPlayer(name).getUniqueId() + ".coins");
    }

    @Test
    public void start() throws Exception {
        run("join Ann", "/mobcoinsadmin Ann 5");
        server = null;
        run("join Ann");
        assertEquals("5", coins("Ann"));
    }

    @Test
    public void join() throws Exception {
        run("join Bob");
        assertEquals("0", coins("Bob"));
    }

    @Test
    public void mobKill() throws Exception {
        run("join Ann");
        Core.getPl().getConfig().set("options.global-chance", 100);
        // Of the three kills, only the zombie that Ann kills prints a drop: the cow is not a
        // monster, and the first zombie has no killer. The location the stub gives that zombie is
        // 0, 64, 0, and the printed one is 0.5 higher on each axis.
        assertEquals("&6MobCoin dropped at 0.5, 64.5, 0.5\n", run("kill cow Ann", "kill zombie", "kill zombie Ann"));
        Core.getPl().getConfig().set("options.item-dropping", false);
        assertEquals("&6MobCoin put into Ann's inventory\n", run("kill cow Ann", "kill zombie", "kill zombie Ann"));
    }

    @Test
    public void giveCoins() throws Exception {
        String usage = "] /mobcoinsadmin <player> <amount>\n";
        // Ann is not an op, so she gets the refusal and then the usage. Bob has never joined, and
        // the last line has no amount, so both give only the usage.
        assertEquals("[Ann] &cNo permission.\n[Ann" + usage + "[Ann] &c$ - &75 received.\n[Op] &aYou have succesfully given Ann 5 mobcoin(s).\n[Op" + usage + "[Op" + usage,
                run("join Ann", "join Op op", "Ann /mobcoinsadmin Ann 5", "Op /mobcoinsadmin Ann 5", "Op /mobcoinsadmin Bob 5", "Op /mobcoinsadmin Ann"));
    }

    @Test
    public void openShop() throws Exception {
        // The console is not a Player, so the executor returns false and the usage "/mobcoins" is
        // printed.
        assertEquals("Ann opens &aMobCoin Shop {11=Diamond, 15=Golden Apple}\n[CONSOLE] /mobcoins\n", run("join Ann", "Ann /mobcoins", "/mobcoins"));
    }

    @Test
    public void buy() throws Exception {
        run("join Ann", "/mobcoinsadmin Ann 7", "Ann /mobcoins");
        ItemStack tool = new ItemStack(Material.DIAMOND);
        tool.setItemMeta(tool.getItemMeta());
        // This output goes to the previous buffer and is not checked. The test only needs the
        // handler not to throw when the item's meta has no display name.
        server.fire(new org.bukkit.event.inventory.InventoryClickEvent(Bukkit.getPlayer("Ann"), tool));
        // Slot 11 costs 10, which is more than Ann's 7, so it is refused. Slot 13 is empty. Slot
        // 15 costs 5, so 7 - 5 leaves the 2 that the next line checks.
        assertEquals("click cancelled\n[Ann] &c$ - &710 could not be taken, due to not having enough balance.\nclick cancelled\nclick cancelled\n[Ann] &c$ - &75 taken.\n"
                + "CONSOLE runs /give Ann golden_apple 1\nAnn closes &aMobCoin Shop\n", run("click Ann 11", "click Ann 13", "click Ann 15"));
        assertEquals("2", coins("Ann"));
    }
}
