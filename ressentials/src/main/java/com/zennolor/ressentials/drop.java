/*
 * Returns a fixed integer for a broken block when load.CUSTOM_DROPS is on and the block is one of
 * six listed types (double slab only with data value 0), otherwise 0.
 */
package com.zennolor.ressentials;

import org.bukkit.Material;
import org.bukkit.block.Block;

public class drop {
	
	public static int getDrop(Block b) {
		if (!load.CUSTOM_DROPS) return 0;
		if (b.getType() == Material.BOOKSHELF) {
			return 47;
		} else if (b.getType() == Material.DOUBLE_STEP && b.getData() == 0) {
			return 43;
		} else if (b.getType() == Material.ICE) {
			return 79;
		} else if (b.getType() == Material.GLOWSTONE) {
			return 89;
		} else if (b.getType() == Material.GLASS) {
			return 20;
		} else if (b.getType() == Material.SNOW_BLOCK) {
			return 80;
		} else {
			return 0;
		}
	}

}
