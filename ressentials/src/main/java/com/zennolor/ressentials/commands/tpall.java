/*
 * Pulls every online player except the sender to the sender's location, for holders of
 * ressentials.tpall or op.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.playerdata;
import com.zennolor.ressentials.rEssentials;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class tpall { // teleport all players to you

    public static void perform(Player sender) {
        if (rEssentials.permissionHandler.has(sender, "ressentials.tpall") || sender.isOp()) {
        	for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                // Skipping the sender avoids teleporting them onto themselves; each moved player's
                // previous position is saved as their back location first, while the sender's is
                // left alone.
                if (!p.equals(sender)) {
                    playerdata.setBack(p);
                    p.teleport(sender.getLocation());
                    p.sendMessage(ChatColor.GRAY + "You got teleported here with everyone else");
                }
            }
            sender.sendMessage(ChatColor.GRAY + "Teleported all online here");
        } else {
            sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
        }
    }
}
