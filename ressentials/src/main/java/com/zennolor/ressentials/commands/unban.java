/*
 * Lifts a name-based ban and removes the stored ban reason for that name, announcing it to the
 * server in classic mode.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.load;
import com.zennolor.ressentials.playerdata;
import com.zennolor.ressentials.rEssentials;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

public class unban { // unban a player

    public static void perform(Player sender, String target) {
        if (rEssentials.permissionHandler.has(sender, "ressentials.unban")) {
        	OfflinePlayer o = Bukkit.getServer().getOfflinePlayer(target);
            o.setBanned(false);
            // The reason is deleted under the OfflinePlayer's name rather than the raw argument.
            playerdata.delBanReason(o.getName());
            // The broadcast is sent only in classic mode, and any exception from it is swallowed
            // so the confirmation below still reaches the sender.
            if (load.CLASSIC_MODE) {
                try {
                	Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + sender.getName() + " unbanned " + target);
                } catch (Exception ex) {
                }
            }
            sender.sendMessage(ChatColor.GRAY + target + " is unbanned");
        } else {
            sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
        }
    }
}
