/*
 * Reads or changes a player's total experience through four overloads: set, take or give an amount
 * on oneself or on a named player, and show one's own or a named player's total. The changing
 * overloads parse the amount before anything else and finish by reporting the resulting total.
 * Each overload checks its own permission node, and the two viewing overloads share
 * ressentials.experience.see.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.rEssentials;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class experience {

	public static void perform(Player sender, String arg, String value) {
		if (rEssentials.permissionHandler.has(sender, "ressentials.experience.own")) {
			Integer i = 0;
			// Any parse failure stops the command with "Invalid amount", including a null value or
			// a number outside int range such as 3000000000.
			try {
				i = Integer.parseInt(value);
			} catch (Exception ex) {
				sender.sendMessage(ChatColor.RED + "Invalid amount");
				return;
			}
			// Action words are compared case-sensitively, so "Set" or "GIVE" fall through to the
			// usage message. For example, give 50 on a total of 120 stores 170, and take 50 stores
			// 70.
			if (arg.equals("set")) {
				sender.setTotalExperience(i);
			} else if (arg.equals("take")) {
				sender.setTotalExperience(sender.getTotalExperience() - i);
			} else if (arg.equals("give")) {
				sender.setTotalExperience(sender.getTotalExperience() + i);
			} else {
				sender.sendMessage(ChatColor.RED + "Usage: /experience:exp [Set:Take:Give] <Player> [Amount]");
				return;
			}
			sender.sendMessage(ChatColor.GRAY + "Your experience is now " + sender.getTotalExperience());
		} else {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		}
	}

	public static void perform(Player sender, String getter, String arg,
			String value) {
		if (rEssentials.permissionHandler.has(sender, "ressentials.experience.others")) {
			Integer i = 0;
			try {
				i = Integer.parseInt(value);
			} catch (Exception ex) {
				sender.sendMessage(ChatColor.RED + "Invalid amount");
				return;
			}
			// The amount is validated before the target lookup, so a bad amount is reported even
			// when the player name is also wrong.
			Player p = rEssentials.getPlayer(getter);
			if (p == null) {
				sender.sendMessage(ChatColor.RED + "Could not find player.");
				return;
			}
			if (arg.equals("set")) {
				p.setTotalExperience(i);
			} else if (arg.equals("take")) {
				p.setTotalExperience(p.getTotalExperience() - i);
			} else if (arg.equals("give")) {
				p.setTotalExperience(p.getTotalExperience() + i);
			} else {
				sender.sendMessage(ChatColor.RED + "Usage: /experience:exp [Set:Take:Give] <Player> [Amount]");
				return;
			}
			sender.sendMessage(ChatColor.GRAY + p.getName() +  "'s experience is now " + p.getTotalExperience());
		} else {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		}
	}

	public static void perform(Player sender) {
		if (rEssentials.permissionHandler.has(sender, "ressentials.experience.see")) {
			sender.sendMessage(ChatColor.GREEN + "Your experience is " + ChatColor.DARK_GREEN + sender.getTotalExperience());		
		} else {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		}

	}

	public static void perform(Player sender, String getter) {
		if (rEssentials.permissionHandler.has(sender, "ressentials.experience.see")) {
			Player p = rEssentials.getPlayer(getter);
			if (p == null) {
				sender.sendMessage(ChatColor.RED + "Could not find player");
				return;
			}
			sender.sendMessage(ChatColor.GREEN + p.getName() + "'s experience is " + ChatColor.DARK_GREEN + p.getTotalExperience());
		} else {
			sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
		}

	}

}
