/*
 * Teleports players to other online players. The two-argument form moves the sender and needs
 * ressentials.teleport.own; the three-argument form moves the first named player onto the second
 * and needs ressentials.teleport.others; op passes both.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.playerdata;
import com.zennolor.ressentials.rEssentials;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class tp { // teleport

    public static void perform(Player sender, String getter) {
        if (!rEssentials.permissionHandler.has(sender, "ressentials.teleport.own") && !sender.isOp()) {
            sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
        } else {
            Player p = rEssentials.getPlayer(getter);
            if (p == null) {
                sender.sendMessage(ChatColor.RED + "Could not find player. No tp");
                return;
            }
            // The back location is saved for whoever is about to move, here the sender, before the
            // teleport changes it.
            playerdata.setBack(sender);
            sender.teleport(p.getLocation());
            sender.sendMessage(ChatColor.GRAY + "Teleported to " + p.getName());
        }
    }

    public static void perform(Player sender, String target1, String target2) {
        if (!rEssentials.permissionHandler.has(sender, "ressentials.teleport.others") && !sender.isOp()) {
            sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
        } else {
            Player p1 = rEssentials.getPlayer(target1);
            Player p2 = rEssentials.getPlayer(target2);
            // If either name fails to resolve, the command stops with one shared message that does
            // not say which lookup failed.
            if (p1 == null || p2 == null) {
                sender.sendMessage(ChatColor.RED + "Could not find player. No tp");
                return;
            }
            playerdata.setBack(p1);
            p1.teleport(p2.getLocation());
            sender.sendMessage(ChatColor.GRAY + "Teleported " + p1.getName() + " to " + p2.getName());
            // The moved player is told who moved them, in addition to the sender's confirmation.
            p1.sendMessage(ChatColor.GRAY + sender.getName() + " teleported you to " + p2.getName());
        }
    }
}
