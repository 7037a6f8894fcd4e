/*
 * Bans a player by name, records or clears a ban reason in playerdata, and announces the ban to
 * everyone when load.CLASSIC_MODE is set. A match from rEssentials.getPlayer is banned and kicked
 * at once; otherwise the ban goes on the OfflinePlayer that Bukkit returns for the raw name.
 * Operators pass the permission check even without the ressentials.ban node.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.load;
import com.zennolor.ressentials.playerdata;
import com.zennolor.ressentials.rEssentials;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

public class ban {

	public static void perform(Player sender, String target,
			String message) {
		if (rEssentials.permissionHandler.has(sender, "ressentials.ban") || sender.isOp()) {
			Player p = rEssentials.getPlayer(target);
			// The offline handle is looked up on every call but used only when no online player
			// matches.
			OfflinePlayer o = Bukkit.getServer().getOfflinePlayer(target);
			if (p == null) {
				o.setBanned(true);
				if (message != null) {
					playerdata.setBanReason(o.getName(), rEssentials.trimColor(message));
					if (load.CLASSIC_MODE) Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + sender.getName() + " banned " + o.getName() + " for " + rEssentials.trimColor(message));
				} else {
					// With no reason given, any reason left from an earlier ban is deleted, so a
					// stale reason does not stay attached to this ban.
					playerdata.delBanReason(o.getName());
					if (load.CLASSIC_MODE) Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + sender.getName() + " banned " + o.getName());
				}
				sender.sendMessage(ChatColor.GRAY + target + " is banned");
			} else {
				p.setBanned(true);
				if (message != null) {
					p.kickPlayer("Banned for " + rEssentials.trimColor(message));
					playerdata.setBanReason(p.getName(), rEssentials.trimColor(message));
					if (load.CLASSIC_MODE) Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + sender.getName() + " banned " + p.getName() + " for " + rEssentials.trimColor(message));
				} else {
					p.kickPlayer("Banned from server!");
					playerdata.delBanReason(p.getName());
					if (load.CLASSIC_MODE) Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + sender.getName() + " banned " + p.getName());
				}
				sender.sendMessage(ChatColor.GRAY + p.getName() + " is banned");
			}
		} else {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		}
	}

}
