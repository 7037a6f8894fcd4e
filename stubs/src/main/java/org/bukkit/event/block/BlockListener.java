// Stand-in for the old Bukkit API's BlockListener: one empty method for each block event.
package org.bukkit.event.block;

import org.bukkit.event.Listener;

public class BlockListener implements Listener {
	public void onBlockBreak(BlockBreakEvent event) {
	}

	public void onBlockPlace(BlockPlaceEvent event) {
	}

	public void onBlockDamage(BlockDamageEvent event) {
	}
}
