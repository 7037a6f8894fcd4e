/*
 * Toggles a player's game mode between survival and creative, either for the caller or for another
 * player found by name through rEssentials.getPlayer. Each overload first asks
 * rEssentials.permissionHandler for its own node, ressentials.creative.own or
 * ressentials.creative.others, and only sends a red refusal when it is denied.
 */
package com.zennolor.ressentials.commands;

import com.zennolor.ressentials.rEssentials;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;

public class creative {
	public static void perform(Player sender) {
        if (rEssentials.permissionHandler.has(sender, "ressentials.creative.own")) {
                // Only survival and creative are switched; a player in any other game mode is left
                // unchanged and gets no message.
                if (sender.getGameMode() == GameMode.SURVIVAL) {
                        sender.setGameMode(GameMode.CREATIVE);
                } else if (sender.getGameMode() == GameMode.CREATIVE) {
                        sender.setGameMode(GameMode.SURVIVAL);
                }
        } else {
                sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
        }
    }
	
	public static void perform(Player sender, String getter) {
        if (rEssentials.permissionHandler.has(sender, "ressentials.creative.others")) {
                Player p = rEssentials.getPlayer(getter);
                // A null lookup result stops here, so no game mode changes.
                if (p == null) {
                        sender.sendMessage(ChatColor.RED + "Could not find player."); 
                        return;
                }
                // The target's mode is toggled, but the confirmation goes to the sender rather
                // than the target.
                if (p.getGameMode() == GameMode.SURVIVAL) {
                        p.setGameMode(GameMode.CREATIVE);
                        sender.sendMessage(ChatColor.GRAY + "Gamemode Changed to creative for " + p.getName());
                } else if (p.getGameMode() == GameMode.CREATIVE) {
                        p.setGameMode(GameMode.SURVIVAL);
                        sender.sendMessage(ChatColor.GRAY + "Gamemode Changed to survival for " + p.getName());
                }
        } else {
                sender.sendMessage(ChatColor.RED + "You dont have permissions to use this command!");
        }
    }
}
