// Stand-in for the Bukkit API's Player: each message the player gets prints as "NAME> text".
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity implements OfflinePlayer {
	private final String name;
	private final InetSocketAddress address;
	private final PlayerInventory inventory = new PlayerInventory();
	private String displayName;
	private int health = 20, foodLevel = 20, experience;
	private GameMode gameMode = GameMode.SURVIVAL;
	private Location compassTarget;

	public Player(String name, InetSocketAddress address, Location location) {
		this.name = name;
		this.address = address;
		this.displayName = name;
		setLocation(location);
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public InetSocketAddress getAddress() {
		return address;
	}

	public boolean isOnline() {
		return Bukkit.getServer().getPlayerExact(name) == this;
	}

	public boolean isBanned() {
		return Bukkit.getServer().getOfflinePlayer(name).isBanned();
	}

	public void setBanned(boolean banned) {
		Bukkit.getServer().getOfflinePlayer(name).setBanned(banned);
	}

	public boolean isOp() {
		return Bukkit.getServer().getOfflinePlayer(name).isOp();
	}

	public void sendMessage(String message) {
		System.out.println(name + "> " + message);
	}

	public void chat(String message) {
		if (message.startsWith("/")) {
			PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(this, message);
			Bukkit.getServer().getPluginManager().callEvent(event);
			// Bukkit hands an uncancelled command to the command registered for it; this stub has
			// no commands, so each one not cancelled is answered as unknown.
			if (!event.isCancelled()) sendMessage("Unknown command");
		} else {
			PlayerChatEvent event = new PlayerChatEvent(this, message);
			Bukkit.getServer().getPluginManager().callEvent(event);
			if (!event.isCancelled()) Bukkit.getServer().broadcastMessage(String.format(event.getFormat(), displayName, message));
		}
	}

	public boolean teleport(Location to) {
		Objects.requireNonNull(to, "location");
		// Bukkit's teleport event carries the from and to locations; this one carries only the
		// player, so a listener cannot see or change the destination.
		PlayerTeleportEvent event = new PlayerTeleportEvent(this);
		Bukkit.getServer().getPluginManager().callEvent(event);
		if (event.isCancelled()) return false;
		setLocation(to);
		return true;
	}

	public void kickPlayer(String message) {
		Bukkit.getServer().quit(this, "was kicked: " + message);
	}

	public int getHealth() {
		return health;
	}

	public void setHealth(int health) {
		this.health = health;
		if (health == 0) System.out.println(name + " died");
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public int getTotalExperience() {
		return experience;
	}

	public void setTotalExperience(int experience) {
		this.experience = experience;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public Location getCompassTarget() {
		return compassTarget;
	}

	public void setCompassTarget(Location compassTarget) {
		this.compassTarget = compassTarget;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public void setItemInHand(ItemStack item) {
		inventory.setItemInHand(item);
	}

	/**
	 * Empty here, while Bukkit sends the inventory to the client again.
	 */
	public void updateInventory() {
	}
}
