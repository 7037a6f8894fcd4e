/*
 * Plugin entry point: onEnable loads the config, stores the Permissions handler in the static
 * field that commands check, then registers the player, block and entity listeners. The static
 * resolvers for players, warps and worlds all go through match, so they share its case-insensitive
 * exact-then-prefix rule and its fallback to the typed text.
 */
package com.zennolor.ressentials;

import com.nijiko.permissions.PermissionHandler;
import com.nijikokun.bukkit.Permissions.Permissions;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class rEssentials extends JavaPlugin {
	/**
	 * Null until onEnable runs; commands read it statically through rEssentials.permissionHandler.
	 */
	public static PermissionHandler permissionHandler;
	private final plistener playerListener = new plistener(this);
	private final blistener blockListener = new blistener(this);
	private final elistener entityListener = new elistener(this);

	public void onEnable() {
		load.loadConfig();
		// getPlugin returns null when Permissions is not installed, so this line then throws and
		// none of the listeners below are registered.
		permissionHandler = ((Permissions) getServer().getPluginManager().getPlugin("Permissions")).getHandler();
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvent(Event.Type.PLAYER_COMMAND_PREPROCESS, playerListener, Event.Priority.Normal, this);
		pm.registerEvent(Event.Type.PLAYER_MOVE, playerListener, Event.Priority.Normal, this);
		pm.registerEvent(Event.Type.PLAYER_CHAT, playerListener, Event.Priority.Normal, this);
		pm.registerEvent(Event.Type.PLAYER_TELEPORT, playerListener, Event.Priority.Normal, this);
		pm.registerEvent(Event.Type.PLAYER_INTERACT, playerListener, Event.Priority.Normal, this);
		pm.registerEvent(Event.Type.PLAYER_RESPAWN, playerListener, Event.Priority.Normal, this);
		pm.registerEvent(Event.Type.PLAYER_JOIN, playerListener, Event.Priority.Normal, this);
		pm.registerEvent(Event.Type.PLAYER_LOGIN, playerListener, Event.Priority.Normal, this);
		pm.registerEvent(Event.Type.PLAYER_PICKUP_ITEM, playerListener, Event.Priority.Normal, this);
		pm.registerEvent(Event.Type.BLOCK_BREAK, blockListener, Event.Priority.Normal, this);
		pm.registerEvent(Event.Type.BLOCK_PLACE, blockListener, Event.Priority.Normal, this);
		pm.registerEvent(Event.Type.BLOCK_DAMAGE, blockListener, Event.Priority.Normal, this);
		pm.registerEvent(Event.Type.ENTITY_DAMAGE, entityListener, Event.Priority.Normal, this);
		System.out.println("rEssentials enabled");
	}

	public void onDisable() {
		System.out.println("rEssentials disabled");
	}

	/**
	 * The online player that the text names, ignoring case, exactly or by the start of the name;
	 * else null.
	 */
	public static Player getPlayer(String name) {
		List<String> names = new ArrayList<String>();
		for (Player p : Bukkit.getServer().getOnlinePlayers()) {
			names.add(p.getName());
		}
		// With no match, the typed text comes back unchanged and getPlayerExact finds no one,
		// giving null.
		return Bukkit.getServer().getPlayerExact(match(name, names));
	}

	/**
	 * Turns the colour codes &0 to &f into the codes the client shows.
	 */
	public static String trimColor(String s) {
		// Only digits and lowercase a to f are converted, so "&a" becomes "§a" but "&A" is left as
		// it is.
		return s.replaceAll("&([0-9a-f])", "\u00a7$1");
	}

	/**
	 * The warp that the text names, exactly or by the start of its name; else the text itself.
	 */
	public static String getWarp(String name) {
		prop pr = new prop("plugins/rEssentials/warps.properties");
		pr.load();
		// stringPropertyNames is a set, so when several warps share the prefix, which one wins
		// depends on its iteration order.
		return match(name, pr.stringPropertyNames());
	}

	/**
	 * The loaded world that the text names, likewise.
	 */
	public static String getWorld(String name) {
		List<String> names = new ArrayList<String>();
		for (World w : Bukkit.getServer().getWorlds()) {
			names.add(w.getName());
		}
		return match(name, names);
	}

	private static String match(String name, Iterable<String> names) {
		for (String n : names) {
			if (n.equalsIgnoreCase(name)) return n;
		}
		for (String n : names) {
			// This runs only when there is no exact match, and an empty name matches the first
			// entry because every string starts with "". For example, with Alice and Alfred
			// online, "ali" gives Alice, while "al" gives whichever comes first.
			if (n.toLowerCase().startsWith(name.toLowerCase())) return n;
		}
		return name;
	}
}
