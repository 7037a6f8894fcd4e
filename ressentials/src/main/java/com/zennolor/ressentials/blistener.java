/*
 * Cancels block breaks and placements for players that playerdata reports as frozen or jailed, and
 * tells them why. When load.CUSTOM_DROPS is on, a break that nothing has cancelled may have its
 * normal drop swapped for an item chosen by drop.getDrop. A block that a player damages is removed
 * at once when that player has the "ressentials.insta" permission and playerdata.isInsta holds.
 */
package com.zennolor.ressentials;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.event.block.BlockListener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;

public class blistener extends BlockListener { 
	
	private final rEssentials plugin; 
	public blistener(rEssentials plugin) { 
		this.plugin = plugin;
	}
	
	public void onBlockBreak(BlockBreakEvent event) { 

		if (playerdata.getFrozen(event.getPlayer())) { 
			final Player player = event.getPlayer();
			event.setCancelled(true);
			player.sendMessage(ChatColor.AQUA + "You are frozen");
		}
		
		if (playerdata.getJailed(event.getPlayer())) { 
			event.setCancelled(true);
			event.getPlayer().sendMessage(ChatColor.GRAY + "You are jailed. umad?");
		}
		
		// The custom drop runs only if neither check above, nor an earlier listener, cancelled the
		// break.
		if (!event.isCancelled()) { 
			if (load.CUSTOM_DROPS) {
				// A non-zero result is used as the item id of a one-item stack.
				if (drop.getDrop(event.getBlock()) != 0) { 
					ItemStack i = new ItemStack(drop.getDrop(event.getBlock()), 1); 
					Location loc = event.getBlock().getLocation(); 
					event.getBlock().getWorld().dropItemNaturally(loc, i); 
					// The block is cleared by hand and the event is then cancelled, so the block's
					// own drop is never spawned.
					event.getBlock().setType(Material.AIR);
					event.setCancelled(true);
				}
			}
		}
		
	}
	
	public void onBlockPlace(BlockPlaceEvent event) { 
		if (playerdata.getFrozen(event.getPlayer())) { 
			final Player player = event.getPlayer();
			event.setCancelled(true);
			player.sendMessage(ChatColor.AQUA + "You are frozen");
		}
		
		if (playerdata.getJailed(event.getPlayer())) { 
			event.setCancelled(true);
			event.getPlayer().sendMessage(ChatColor.GRAY + "You are jailed. umad?");
		}
	}
	
	public void onBlockDamage(BlockDamageEvent event) { 
		// Both the permission and the player's insta flag are needed. Setting the block to air
		// removes it without any drop.
		if (rEssentials.permissionHandler.has(event.getPlayer(), "ressentials.insta") && playerdata.isInsta(event.getPlayer())) { 
			event.setCancelled(true);
			Block b = event.getBlock();
			b.setType(Material.AIR);
		}
	}
	
	
}
