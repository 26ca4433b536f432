/*
 * Opens the shop inventory built by CustomGUI.setup() for a player who runs the command. Any other
 * sender gets false back, which makes the server reply with the command's usage text.
 */
package me.lars.mobcoins.Commands;

import me.lars.mobcoins.Objects.CustomGUI;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ShopCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        if (commandSender instanceof Player) {
            ((Player) commandSender).openInventory(CustomGUI.setup());
            return true;
        }
        return false;
    }
}
