// Stand-in for the Bukkit API's Block: one position of a world, read and written through it.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {
	private final World world;
	private final int x, y, z;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public Material getType() {
		return world.getType(x, y, z);
	}

	public void setType(Material m) {
		world.setType(x, y, z, m);
	}

	/**
	 * Nothing here sets block data, so every block has data 0.
	 */
	public byte getData() {
		return 0;
	}

	public Location getLocation() {
		return new Location(world, x, y, z);
	}
}
