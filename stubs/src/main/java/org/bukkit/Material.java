// Stand-in for the Bukkit API's Material: the old block and item names with their numeric ids,
// and how far a tool wears.
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), SAPLING(6), LOG(17), GLASS(20), WOOL(35), GOLD_BLOCK(41), DOUBLE_STEP(43), STEP(44), BRICK(45),
	BOOKSHELF(47), TORCH(50), ICE(79), SNOW_BLOCK(80), GLOWSTONE(89), SMOOTH_BRICK(98), NETHER_BRICK(112),
	DIAMOND_SWORD(276, 1, 1561), INK_SACK(351);

	private final int id;
	private final int maxStackSize;
	private final short maxDurability;

	Material(int id) {
		this(id, 64, 0);
	}

	Material(int id, int maxStackSize, int maxDurability) {
		this.id = id;
		this.maxStackSize = maxStackSize;
		this.maxDurability = (short) maxDurability;
	}

	public int getMaxStackSize() {
		return maxStackSize;
	}

	/**
	 * 0 for a block or an item that does not wear, whose durability is its data value.
	 */
	public short getMaxDurability() {
		return maxDurability;
	}

	public static Material getMaterial(int id) {
		for (Material m : values()) {
			if (m.id == id) return m;
		}
		return null;
	}

	/**
	 * A name in any case, with spaces or underscores between its words, or a numeric id; null when
	 * nothing matches.
	 */
	public static Material matchMaterial(String name) {
		String s = name.trim().toUpperCase().replaceAll("\\s+", "_");
		try {
			return getMaterial(Integer.parseInt(s));
		} catch (NumberFormatException ex) {
		}
		try {
			return valueOf(s);
		} catch (IllegalArgumentException ex) {
			return null;
		}
	}
}
