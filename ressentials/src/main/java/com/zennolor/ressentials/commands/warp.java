/*
 * Manages named warp points: creating and deleting them, warping oneself or another player, and
 * listing stored names. Warp names are lower-cased before use, and lookups go through
 * rEssentials.getWarp to get the key whose location playerdata.getWarp returns. Each overload has
 * its own permission node except the listing, which checks none.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.playerdata;
import com.zennolor.ressentials.prop;
import com.zennolor.ressentials.rEssentials;

import java.util.Enumeration;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class warp { // creates warp

    /**
     * Needs ressentials.warp.control; create stores the sender's position under the lower-cased
     * name and delete removes it, while any other action returns without a reply.
     */
    public static void perform(Player sender, String warp, String arg) {
        if (rEssentials.permissionHandler.has(sender, "ressentials.warp.control")) {
            if (arg.equalsIgnoreCase("create")) {
                playerdata.setWarp(sender, warp.toLowerCase());
                sender.sendMessage(ChatColor.GRAY + "Created warp " + warp.toLowerCase());
                return;
            } else if (arg.equalsIgnoreCase("delete")) {
                playerdata.delWarp(warp.toLowerCase());
                sender.sendMessage(ChatColor.GRAY + "Deleted warp " + warp.toLowerCase());
                return;
            }
        } else {
            sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
        }
    }

    /**
     * Needs ressentials.warp.others. The warp is resolved before the player, so a missing warp is
     * reported even when the player name is also unknown, and arg must be "player" for the
     * teleport to happen.
     */
    public static void perform(Player sender, String player, String arg, String warp) {
        if (rEssentials.permissionHandler.has(sender, "ressentials.warp.others")) {
            Location l = playerdata.getWarp(rEssentials.getWarp(warp.toLowerCase()));
            if (l == null) {
                sender.sendMessage(ChatColor.RED + "Warp dosnt exist");
                return;
            }
            Player p = rEssentials.getPlayer(player);
            if (p == null) {
                sender.sendMessage(ChatColor.RED + "Player dosnt exist");
                return;
            }
            if (arg.equalsIgnoreCase("player")) {
                playerdata.setBack(p);
                p.teleport(l);
                sender.sendMessage(ChatColor.GRAY + "Warped " + p.getName() + " to " + rEssentials.getWarp(warp.toLowerCase()));
            } else {
                sender.sendMessage(ChatColor.RED + "Usage: /warp <Action> [Name]");
            }
        } else {
            sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
        }
    }

    public static void perform(Player sender, String warp) {
        if (rEssentials.permissionHandler.has(sender, "ressentials.warp.to")) {
            // A null location means no warp by that name; otherwise the sender's current position
            // is saved as the back location before the teleport.
            Location l = playerdata.getWarp(rEssentials.getWarp(warp.toLowerCase()));
            if (l == null) {
                sender.sendMessage(ChatColor.RED + "Warp dosnt exist");
                return;
            }
            playerdata.setBack(sender);
            sender.teleport(l);
            sender.sendMessage(ChatColor.GRAY + "You warped to " + rEssentials.getWarp(warp.toLowerCase()));
        } else {
            sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
        }
    }

    public static void perform(Player sender) {
        // Reads warp names from plugins/rEssentials/warps.properties and sends each key as its own
        // message; any exception while stepping through the keys ends the listing silently.
        prop pr = new prop("plugins/rEssentials/warps.properties");
        pr.load();
        Enumeration e = pr.keys();
        pr.save("warps");
        sender.sendMessage(ChatColor.GREEN + "Warps:");
        try {
            while (e.hasMoreElements()) {
                sender.sendMessage(e.nextElement().toString());
                sender.sendMessage(e.nextElement().toString());
            }
        } catch (Exception ex) {
        }
    }
}
