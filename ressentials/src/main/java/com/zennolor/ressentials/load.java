/*
 * Holds the plugin's settings as static fields that start with defaults. loadConfig creates the
 * data folder, reads each key from the properties file, overwrites the fields and saves the file
 * back. Other classes read the fields directly, as blistener does with CUSTOM_DROPS.
 */
package com.zennolor.ressentials;

import java.io.File;

import org.bukkit.ChatColor;

public class load { 
	
	public static Integer DEFAULT_STACK_SIZE = 64; 
	public static String CONFIG_FILE = "plugins/rEssentials/config.properties";
	public static String GOD_FILE = "plugins/rEssentials/data/god.dat";
	public static String[] BANNED_COMMANDS = { "/command1", "/command2" }; 
	public static String PLAYER_COLOR = "\u00a7f"; 
	public static Boolean CLASSIC_MODE = false;
	public static Boolean CUSTOM_DROPS = false;
	public static String BROADCAST_FORMAT = "&d[%player] %msg";
	public static String MESSAGE_FORMAT = "[%prefix "+ChatColor.WHITE+"- %group "+ChatColor.WHITE+"- %suffix] "+ChatColor.WHITE+"<%world> "+ChatColor.WHITE+"%player: "+ChatColor.WHITE+"%msg";
	
	public static void loadConfig() { 
		
		// mkdirs creates any missing parent folders and does nothing when the folder already
		// exists.
		File f1 = new File("plugins/rEssentials/data");
		f1.mkdirs();
		
		prop config = new prop(load.CONFIG_FILE);
		config.load();
		DEFAULT_STACK_SIZE = config.getInteger("default-stack-size", 64);
		// The whole value is lowercased and split on commas, but entries are not trimmed one by
		// one, so "/a, /b" gives "/a" and " /b".
		BANNED_COMMANDS = config.getString("disabled-commands", "/command1,/command2").trim().toLowerCase().split(",");
		PLAYER_COLOR = config.getString("player-color", "&f").trim().toLowerCase().replace("&", "\u00a7");
		CLASSIC_MODE = config.getBoolean("classic-mode", false);
		CUSTOM_DROPS = config.getBoolean("custom-drops", false);
		BROADCAST_FORMAT = config.getString("broadcast-format", "&d[%player] %msg");
		MESSAGE_FORMAT = config.getString("message-format", "[%prefix "+ChatColor.WHITE+"- %group "+ChatColor.WHITE+"- %suffix] "+ChatColor.WHITE+"<%world> "+ChatColor.WHITE+"%player: "+ChatColor.WHITE+"%msg");
		config.save("rEssentials config");
	}
	
}
