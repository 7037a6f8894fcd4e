package com.zennolor.ressentials;

import org.bukkit.Material;
import org.bukkit.block.Block;

public class drop { 
	
	public static int getDrop(Block b) { 
		// Also returns 0 when custom drops are off, so callers need not check the flag again.
		if (!load.CUSTOM_DROPS) { return 0; }
		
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
		} else {
			return 0;
		}
	}
}
