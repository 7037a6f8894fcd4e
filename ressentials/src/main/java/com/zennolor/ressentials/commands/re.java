/*
 * Runs the admin subcommands: reload calls load.loadConfig, and clear empties the static maps that
 * playerdata uses as caches and, for some state, as its only store. Only the ressentials.admin
 * node is checked, so unlike item, op status alone is not enough.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.load;
import com.zennolor.ressentials.playerdata;
import com.zennolor.ressentials.rEssentials;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class re {
	/**
	 * The argument must be exactly "reload" or "clear"; matching is case-sensitive.
	 */
	public static void perform(Player sender, String arg) {
        if (rEssentials.permissionHandler.has(sender, "ressentials.admin")) {
                // A null arg throws NullPointerException here, before any reply is sent.
                if (arg.equals("reload")) {
                	load.loadConfig();
                        sender.sendMessage(ChatColor.GRAY + "rEssentials config reloaded");
                } else if (arg.equals("clear")) {
                        // Empties every playerdata cache listed here in one step, including warps,
                        // spawns and jails, not only per-player state such as afk or nicknames.
                        playerdata.afk.clear();
                        // State held only in these maps, such as back, lastmsg, afk, insta and the
                        // replacer entries, is lost. Frozen and jailed flags, nicks, ban reasons,
                        // warps, jails and spawns are read from their files again on the next
                        // lookup.
                        playerdata.back.clear();
                        playerdata.banreason.clear();
                        playerdata.gotnick.clear();
                        playerdata.frozen.clear();
                        playerdata.frozenmoves.clear();
                        playerdata.insta.clear();
                        playerdata.jailed.clear();
                        playerdata.jails.clear();
                        playerdata.lastmsg.clear();
                        playerdata.latestcmd.clear();
                        playerdata.lgot.clear();
                        playerdata.nick.clear();
                        playerdata.spawns.clear();
                        playerdata.warps.clear();
                        // Both replacer maps are cleared, which keeps setRepl's rule that they
                        // change together.
                        playerdata.replacer.clear();
                        playerdata.replacerblock.clear();
                        
                        sender.sendMessage(ChatColor.GRAY + "rEssentials cache cleared");
                } else {
                        // Any other argument changes nothing.
                        sender.sendMessage(ChatColor.RED + "Invalid command");
                }
        } else {
                sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
        }
    }
}
