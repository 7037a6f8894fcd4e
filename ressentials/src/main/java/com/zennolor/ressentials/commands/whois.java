/*
 * Shows a player's status to holders of ressentials.whois or op. An online match gets the full
 * report, including address, experience and block position; otherwise the server's offline record
 * for the typed name supplies only the online, banned and op flags.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.rEssentials;
import com.zennolor.ressentials.util.boolcolor;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

public class whois {

    public static void perform(Player sender, String getter) {
        if (!rEssentials.permissionHandler.has(sender, "ressentials.whois") && !sender.isOp()) {
            sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
        } else {
            Player p = rEssentials.getPlayer(getter);
            // The offline record is fetched on every call, though only the branch for players who
            // aren't online reads it.
            OfflinePlayer o = Bukkit.getServer().getOfflinePlayer(getter);
            if (p == null) {
                sender.sendMessage(ChatColor.GREEN + "Info for " + ChatColor.DARK_GREEN + o.getName());
                // Each flag goes through boolcolor.colorBool before being appended to the line.
                sender.sendMessage(ChatColor.DARK_GREEN + " - " + ChatColor.GREEN + "Online: " + boolcolor.colorBool(o.isOnline()));
                sender.sendMessage(ChatColor.DARK_GREEN + " - " + ChatColor.GREEN + "Banned: " + boolcolor.colorBool(o.isBanned()));
                sender.sendMessage(ChatColor.DARK_GREEN + " - " + ChatColor.GREEN + "Op: " + boolcolor.colorBool(o.isOp()));
            } else {
                sender.sendMessage(ChatColor.GREEN + "Info for " + ChatColor.DARK_GREEN + p.getName());
                sender.sendMessage(ChatColor.DARK_GREEN + " - " + ChatColor.GREEN + "Online: " + boolcolor.colorBool(p.isOnline()));
                sender.sendMessage(ChatColor.DARK_GREEN + " - " + ChatColor.GREEN + "Banned: " + boolcolor.colorBool(p.isBanned()));
                sender.sendMessage(ChatColor.DARK_GREEN + " - " + ChatColor.GREEN + "Op: " + boolcolor.colorBool(p.isOp()));
                // The text form of the socket address carries a slash, which is stripped before
                // sending.
                sender.sendMessage(ChatColor.DARK_GREEN + " - " + ChatColor.GREEN + "Ip: " + p.getAddress().toString().replace("/", ""));
                sender.sendMessage(ChatColor.DARK_GREEN + " - " + ChatColor.GREEN + "Experience: " + p.getTotalExperience());
                // Block coordinates are whole numbers, so the position shows which block the
                // player is in rather than the exact point.
                sender.sendMessage(ChatColor.DARK_GREEN + " - " + ChatColor.GREEN + "Location: In " + p.getWorld().getName().toString() + " at X: " + p.getLocation().getBlockX() + " Y: " + p.getLocation().getBlockY() + " Z: " + p.getLocation().getBlockZ());
            }
        }
    }
}
