// Stand-in for the Bukkit API's World: a flat world, solid up to y 63, that holds the blocks set
// in it, its time and weather, and the entities spawned in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.entity.CreatureType;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;

public class World {
	private final String name;
	private final HashMap<String, Material> blocks = new HashMap<String, Material>();
	private final List<Entity> entities = new ArrayList<Entity>();
	private long time;
	private boolean storm, thundering;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public boolean hasStorm() {
		return storm;
	}

	public void setStorm(boolean storm) {
		this.storm = storm;
	}

	public boolean isThundering() {
		return thundering;
	}

	public void setThundering(boolean thundering) {
		this.thundering = thundering;
	}

	public List<Entity> getEntities() {
		return entities;
	}

	/**
	 * Bukkit keeps a spawn point for each world that can be moved; here it is always 0, 64, 0, on
	 * top of the stone.
	 */
	public Location getSpawnLocation() {
		return new Location(this, 0, 64, 0);
	}

	public Material getType(int x, int y, int z) {
		Material m = blocks.get(x + "," + y + "," + z);
		if (m != null) return m;
		return y <= 63 ? Material.STONE : Material.AIR;
	}

	public void setType(int x, int y, int z, Material m) {
		blocks.put(x + "," + y + "," + z, m);
	}

	public Block getBlockAt(int x, int y, int z) {
		return new Block(this, x, y, z);
	}

	/**
	 * The first air block above the highest solid one.
	 */
	public Block getHighestBlockAt(Location l) {
		int y = 255;
		while (y > 0 && getType(l.getBlockX(), y - 1, l.getBlockZ()) == Material.AIR) y--;
		return getBlockAt(l.getBlockX(), y, l.getBlockZ());
	}

	/**
	 * Every tree here is a trunk of four logs.
	 */
	public boolean generateTree(Location l, TreeType type) {
		for (int i = 0; i < 4; i++) {
			setType(l.getBlockX(), l.getBlockY() + i, l.getBlockZ(), Material.LOG);
		}
		return true;
	}

	/**
	 * Bukkit strikes a real bolt and returns it; this stub only prints the location and returns
	 * nothing.
	 */
	public void strikeLightning(Location l) {
		System.out.println("Lightning strikes " + l);
	}

	public <T extends Entity> T spawn(Location l, Class<T> clazz) {
		try {
			return add(clazz.getDeclaredConstructor().newInstance(), l);
		} catch (ReflectiveOperationException ex) {
			throw new IllegalArgumentException("Cannot spawn " + clazz, ex);
		}
	}

	public LivingEntity spawnCreature(Location l, CreatureType type) {
		return add(new LivingEntity(type), l);
	}

	public Item dropItemNaturally(Location l, ItemStack item) {
		return add(new Item(item), l);
	}

	private <T extends Entity> T add(T entity, Location l) {
		entity.setLocation(l);
		entities.add(entity);
		return entity;
	}

	/**
	 * Empty here, while Bukkit writes the world to disk.
	 */
	public void save() {
	}
}
