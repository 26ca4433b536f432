/*
 * Handles an admin command that credits mobcoins to an online player. It checks the mobcoins.admin
 * permission, expects exactly a player name and an amount, and passes them to
 * GiveAndTake.giveCoins, which updates and saves the stored balance.
 */
package me.lars.mobcoins.Commands;

import me.lars.mobcoins.Utils.GiveAndTake;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AdminCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        if (commandSender.hasPermission("mobcoins.admin")) {
            if (args.length == 2) {
                Player target = Bukkit.getPlayer(args[0]);

                /* Checking if target exists */
                if (target != null) {
                    // parseInt also accepts negative values, which giveCoins adds as they are, and
                    // throws NumberFormatException on non-numeric text; e.g. arguments of a name
                    // and "5" add 5 coins.
                    int coinsParsed = Integer.parseInt(args[1]);

                    GiveAndTake.giveCoins(target, coinsParsed);

                    commandSender.sendMessage(ChatColor.GREEN + "You have succesfully given " + target.getName() + " " + coinsParsed + " mobcoin(s).");
                    return true;

                } else {

                    // Returning false makes Bukkit show the command's usage message, here for an
                    // unknown or offline player name.
                    return false;
                }
            } else {

                return false;
            }
        } else {
            commandSender.sendMessage(ChatColor.RED + "No permission.");
            return false;
        }
    }
}
