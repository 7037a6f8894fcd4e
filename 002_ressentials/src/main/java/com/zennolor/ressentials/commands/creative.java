package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.rEssentials;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;

public class creative {

	/**
	 * Swaps only between survival and creative. Any other game mode is left as it is and nothing
	 * is sent.
	 */
	public static void perform(Player sender) {
		if (rEssentials.permissionHandler.has(sender, "ressentials.creative.own")) {
			if (sender.getGameMode() == GameMode.SURVIVAL) {
				sender.setGameMode(GameMode.CREATIVE);
			} else if (sender.getGameMode() == GameMode.CREATIVE) {
				sender.setGameMode(GameMode.SURVIVAL);
			}
		} else {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		}
	}
	
	/**
	 * Same toggle on another online player, under the separate .others node. The sender is told
	 * the new mode only when a swap happened.
	 */
	public static void perform(Player sender, String getter) {
		if (rEssentials.permissionHandler.has(sender, "ressentials.creative.others")) {
			Player p = rEssentials.getPlayer(getter);
			if (p == null) {
				sender.sendMessage(ChatColor.RED + "Could not find player.");
				return;
			} else {
				if (p.getGameMode() == GameMode.SURVIVAL) {
					p.setGameMode(GameMode.CREATIVE);
					sender.sendMessage(ChatColor.GRAY + "Gamemode Changed to creative for " + p.getName());
				} else if (p.getGameMode() == GameMode.CREATIVE) {
					p.setGameMode(GameMode.SURVIVAL);
					sender.sendMessage(ChatColor.GRAY + "Gamemode Changed to survival for " + p.getName());
				}
			}
		} else {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		}
	}
}
