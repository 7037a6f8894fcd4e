package com.zennolor.ressentials;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;

/**
 * Static per-server state, mostly keyed by player name. Per-player settings live in
 * plugins/rEssentials/data/<name>.properties, and several maps here cache values read from those
 * files.
 */
public class playerdata {
	
	/**
	 * Frozen-player cache used by getFrozen and setFrozen; a name is present only while frozen.
	 */
	public static HashMap<String,Boolean> h = new HashMap<String,Boolean>();
	public static HashMap<String,Integer> htick = new HashMap<String,Integer>();
	public static HashMap<String,Location> back = new HashMap<String,Location>();
	/**
	 * Filled only by getWarp; setWarp writes the file alone.
	 */
	public static HashMap<String,Location> warps = new HashMap<String,Location>();
	public static HashMap<String,Location> jails = new HashMap<String,Location>();
	public static HashMap<String,Boolean> jailed = new HashMap<String,Boolean>();
	public static HashMap<String,Player> lastmsg = new HashMap<String, Player>();
	public static HashMap<String,Boolean> lgot = new HashMap<String,Boolean>();
	public static HashMap<String,Location> spawns = new HashMap<String,Location>();
	/**
	 * For the afk, insta and replacer maps, a name being present means true; clearing the flag
	 * removes the name.
	 */
	public static HashMap<String,Boolean> afk = new HashMap<String,Boolean>();
	public static HashMap<String,Boolean> insta = new HashMap<String,Boolean>();
	public static HashMap<String,String> nick = new HashMap<String, String>();
	public static HashMap<String,Boolean> gotnick = new HashMap<String, Boolean>();
	public static HashMap<String,String> latestcmd = new HashMap<String, String>();
	public static HashMap<String,String> banreason = new HashMap<String, String>();
	public static HashMap<String,Boolean> replacer = new HashMap<String, Boolean>();
	public static HashMap<String,Material> replacerblock = new HashMap<String, Material>();
	
	public static void setLatestCmd(Player p, String cmd) {
		latestcmd.remove(p.getName());
		latestcmd.put(p.getName(), cmd);
	}
	
	public static String getLatestCmd(Player p) {
		if (latestcmd.containsKey(p.getName())) { return latestcmd.get(p.getName()); } else { return null; }
	}
	
	public static void setBanReason(String p,String reason) {
		prop pr = new prop("plugins/rEssentials/data/" + p + ".properties");
		pr.load();
		pr.setString("ban-reason", reason);
		banreason.put(p, reason);
		pr.save(p + " playerdata");
	}
	
	public static void delBanReason(String p) {
		prop pr = new prop("plugins/rEssentials/data/" + p+ ".properties");
		pr.load();
		pr.remove("ban-reason");
		banreason.remove(p);
		pr.save(p + " playerdata");
	}
	
	/**
	 * The cache holds the bare reason, and both paths add the "Banned for " prefix. Returns null
	 * when the file has no ban-reason key.
	 */
	public static String getBanReason(String p) {
		if (banreason.containsKey(p)) { return "Banned for " + banreason.get(p); } else {
			prop pr = new prop("plugins/rEssentials/data/" + p + ".properties");
			pr.load();
			if (pr.containsKey("ban-reason")) { banreason.put(p, pr.getString("ban-reason", "Banned from server!")); return "Banned for " + pr.getString("ban-reason", "Banned from server!"); } else {
				return null;
			}
		}
	}
	
	public static void setNick(String p,String name) {
		prop pr = new prop("plugins/rEssentials/data/" + p + ".properties");
		pr.load();
		pr.setString("nick", name);
		pr.setString("got-nick","true");
		nick.put(p, name);
		gotnick.put(p, true);
		pr.save(p + " playerdata");
	}
	
	public static void resetNick(String p) {
		prop pr = new prop("plugins/rEssentials/data/" + p + ".properties");
		pr.load();
		pr.remove("nick");
		pr.setString("got-nick","false");
		nick.remove(p);
		gotnick.remove(p);
		pr.save(p + " playerdata");
	}
	
	/**
	 * With no stored nick, the player's own name is cached and returned, so the nick map holds an
	 * entry even for players without a nick. The save also creates the data file if it does not
	 * exist.
	 */
	public static String getNick(String p) {
		if (nick.containsKey(p)) {
			return nick.get(p);
		} else {
		prop pr = new prop("plugins/rEssentials/data/" + p + ".properties");
		pr.load();
		nick.put(p, pr.getString("nick", p));
		pr.save(p + " playerdata");
		return nick.get(p);
		}
	}
	
	/**
	 * Only true is cached. A false answer rereads the file on every call.
	 */
	public static Boolean gotNick(Player p) {
		if (gotnick.containsKey(p.getName())) { return true; } else {
			prop pr = new prop("plugins/rEssentials/data/" + p.getName() + ".properties");
			pr.load();
			if (pr.getBoolean("got-nick", false)) {
				gotnick.put(p.getName(), true);
				return true;
			} else {
				gotnick.remove(p.getName());
				return false;
			}
		}
	}
	
	public static void setAfk(Player p, Boolean val) {
		if (val) {
			afk.put(p.getName(), true);
		} else {
			afk.remove(p.getName());
		}
	}
	
	public static void setInsta(Player p,Boolean val) {
		if (val) {
			insta.put(p.getName(), true);
		} else {
			insta.remove(p.getName());
		}
	}
	
	public static Boolean isInsta(Player p) {
		if (insta.containsKey(p.getName())) { return true; } else { return false; }
	}
	
	public static Boolean isRepl(Player p) {
		if (replacer.containsKey(p.getName())) { return true; } else { return false; }
	}
	
	public static Material getRepl(Player p) {
		return replacerblock.get(p.getName());
	}
	
	/**
	 * Both maps are set together; isRepl looks only at replacer, while getRepl reads
	 * replacerblock.
	 */
	public static void setRepl(Player p,Material b) {
		replacer.put(p.getName(), true);
		replacerblock.put(p.getName(), b);
	}
	
	public static void delRepl(Player p) {
		replacerblock.remove(p.getName());
		replacer.remove(p.getName());
	}
	
	public static Boolean isAfk(Player p) {
		if (afk.containsKey(p.getName())) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Load then save, so an existing file keeps its contents and a missing one is created.
	 */
	public static void createData(Player p) {
		prop pr = new prop("plugins/rEssentials/data/" + p.getName() + ".properties");
		pr.load();
		pr.save(p.getName() + " playerdata");
	}
	
	public static void setSpawn(World world, Location l) {
		prop pr = new prop("plugins/rEssentials/spawns.properties");
		pr.load();
		// Stored as world,x,y,z,pitch,yaw, the same format setWarp, setJail and setHome use.
		pr.setString(world.getName(), l.getWorld().getName().toString() + "," + l.getX() + "," + l.getY() + "," + l.getZ() + "," + l.getPitch() + "," + l.getYaw());
		spawns.put(world.getName(), l);
		pr.save("spawns");
	}
	
	/**
	 * Any parse failure returns null, including a missing key: "" splits to one element, so
	 * args[1] throws.
	 */
	public static Location getSpawn(World world) {
		try {
		if (spawns.containsKey(world.getName())) {
			return spawns.get(world.getName());
		} else {
			prop pr = new prop("plugins/rEssentials/spawns.properties");
			pr.load();
			String loc = pr.getString(world.getName(), "");
			pr.save("spawns");
			// The world name in args[0] is ignored here; the location is built in the world that
			// was passed in.
			String[] args = loc.split(",");
			String x = args[1];
			String y = args[2];
			String z = args[3];
			String pitch = args[4];
			String yaw = args[5];
			// The Location constructor takes yaw before pitch, so the fields are read out of
			// stored order. "world,10.5,64.0,-3.2,15.0,90.0" gives x 10.5, y 64, z -3.2, yaw 90,
			// pitch 15.
			Location l = new Location(world,Double.parseDouble(x),Double.parseDouble(y),Double.parseDouble(z),Float.parseFloat(yaw),Float.parseFloat(pitch));
			spawns.put(world.getName(), l);
			return l;
		 } 
		}catch(Exception ex) {
			return null;
		}
	}
	
	/**
	 * Read from the file on every call with no cache; likewise getGod and getHome.
	 */
	public static Boolean getMuted(Player p) {
		prop pr = new prop("plugins/rEssentials/data/" + p.getName() + ".properties");
		pr.load();
		String val = pr.getString("muted", "false");
		pr.save(p.getName() + " playerdata");
		if (val.equalsIgnoreCase("true")) { return true; } else { return false; }
	}
	
	public static Location getBack(Player p) {
		if (back.get(p.getName()) == null) { return null; } else {
		return back.get(p.getName());
		}
	}
	
	public static void setBack(Player p) {
		back.put(p.getName(), p.getLocation());
	}
	
	public static void setLastMsg(Player sender, Player msggetter) {
		lastmsg.put(sender.getName(), msggetter);
	}
	
	public static Player getLastMsg(Player sender) {
		if (lastmsg.containsKey(sender.getName())) {
			return lastmsg.get(sender.getName());
		} else { return null; }
	}
	
	public static Location getHome(String p) {
		try {
		prop pr = new prop("plugins/rEssentials/data/" + p + ".properties");
		pr.load();
		String loc = pr.getString("home", "");
		pr.save(p + " playerdata");
		String[] args = loc.split(",");
		String w = args[0];
		World world = Bukkit.getServer().getWorld(w);
		String x = args[1];
		String y = args[2];
		String z = args[3];
		String pitch = args[4];
		String yaw = args[5];
		// An unloaded or unknown world yields null rather than a location without a world.
		if (world == null) { return null; }
		Location l = new Location(world,Double.parseDouble(x),Double.parseDouble(y),Double.parseDouble(z),Float.parseFloat(yaw),Float.parseFloat(pitch));
		return l;
		}catch(Exception ex) {
			return null;
		}
	}
	
	/**
	 * Only true is cached in h, so a player who is not frozen causes a file read on every call.
	 */
	public static Boolean getFrozen(Player p) {
		if (h.containsKey(p.getName())) {
			return true;
		} else {
			prop pr = new prop("plugins/rEssentials/data/" + p.getName() + ".properties");
			pr.load();
			String val = pr.getString("frozen", "false");
			pr.save(p.getName() + " playerdata");
			if (val.equalsIgnoreCase("true")) { h.put(p.getName(),true);{ return true; } } else { return false; }
			
		}
	}
	
	public static Boolean getGod(Player p) {
		prop pr = new prop("plugins/rEssentials/data/" + p.getName() + ".properties");
		pr.load();
		String val = pr.getString("god","false");
		pr.save(p.getName() + " playerdata");
		if (val.equalsIgnoreCase("true")) { return true; } else { return false; }
	}
	
	public static void setMuted(Player p,String val) {
		prop pr = new prop("plugins/rEssentials/data/" + p.getName() + ".properties");
		pr.load();
		pr.setString("muted", val);
		pr.save(p.getName() + " playerdata");
	}
	
	public static void setGod(Player p, String val) {
		prop pr = new prop("plugins/rEssentials/data/" + p.getName() + ".properties");
		pr.load();
		pr.setString("god", val);
		pr.save(p.getName() + " playerdata");
	}
	
	public static void setWarp(Player p, String warp) {
		prop pr = new prop("plugins/rEssentials/warps.properties");
		pr.load();
		Location l = p.getLocation();
		pr.setString(warp, l.getWorld().getName().toString() + "," + l.getX() + "," + l.getY() + "," + l.getZ() + "," + l.getPitch() + "," + l.getYaw());
		pr.save("warps");
	}
	
	public static void setJail(Player p,String jail) {
		prop pr = new prop("plugins/rEssentials/jails.properties");
		pr.load();
		Location l = p.getLocation();
		pr.setString(jail, l.getWorld().getName().toString() + "," + l.getX() + "," + l.getY() + "," + l.getZ() + "," + l.getPitch() + "," + l.getYaw());
		jails.put(jail, l);
		pr.save("jails");
	}
	
	public static void delWarp(String warp) {
		prop pr = new prop("plugins/rEssentials/warps.properties");
		pr.load();
		pr.remove(warp);
		warps.remove(warp);
		pr.save("warps");
	}
	
	public static void delJail(String jail) {
		prop pr = new prop("plugins/rEssentials/jails.properties");
		pr.load();
		pr.remove(jail);
		jails.remove(jail);
		pr.save("jails");
	}
	
	/**
	 * The jail's location is copied into the player's file, so a later change to the jail does not
	 * move players who are already jailed.
	 */
	public static void setJailed(Player p, String jail, Boolean val) {
		if (val) { 
			jailed.put(p.getName(), true); 
			prop pr = new prop("plugins/rEssentials/data/" + p.getName() + ".properties");
			pr.load();		
			pr.setString("jailed","true");
			Location l = getJail(jail);
			pr.setString("jail",l.getWorld().getName().toString() + "," + l.getX() + "," + l.getY() + "," + l.getZ() + "," + l.getPitch() + "," + l.getYaw());
			pr.save(p.getName() + " playerdata");
		} else { 
			jailed.remove(p.getName());
			prop pr = new prop("plugins/rEssentials/data/" + p.getName() + ".properties");
				pr.load();		
				pr.setString("jailed","false");
				pr.remove("jail");
				pr.save(p.getName() + " playerdata");
		}
	}
	
	public static Boolean getJailed(Player p) {
		if (jailed.containsKey(p.getName())) {
			return true;
		} else {
			prop pr = new prop("plugins/rEssentials/data/" + p.getName() + ".properties");
			pr.load();
			String val = pr.getString("jailed","false");
			pr.save(p.getName() + " playerdata");
			if (val.equalsIgnoreCase("true")) { jailed.put(p.getName(),true); { return true; } } else { return false; }
		}
	}
	
	public static void removeJailed(Player p) {
		if (jailed.containsKey(p.getName())) {
			jailed.remove(p.getName());
			prop pr = new prop("plugins/rEssentials/data/" + p.getName() + ".properties");
			pr.load();
			pr.setString("jailed","false");
			pr.remove("jail");
			pr.save(p.getName() + " playerdata");
		} else {
			prop pr = new prop("plugins/rEssentials/data/" + p.getName() + ".properties");
			pr.load();
			pr.setString("jailed","false");
			pr.remove("jail");
			pr.save(p.getName() + " playerdata");
		}
	}
	
	/**
	 * Values other than true or false are still written to the file but leave the cache unchanged.
	 */
	public static void setFrozen(Player p,String val) {
		prop pr = new prop("plugins/rEssentials/data/" + p.getName() + ".properties");
		pr.load();
		pr.setString("frozen", val);
		if (val.equalsIgnoreCase("true")) {
			h.remove(p.getName());
			h.put(p.getName(), true);
		} else if(val.equalsIgnoreCase("false")) {
			h.remove(p.getName());
		}
		pr.save(p.getName() + " playerdata");
	}
	
	public static void setHome(Player p) {
		prop pr = new prop("plugins/rEssentials/data/" + p.getName() + ".properties");
		pr.load();
		Location l = p.getLocation();
		pr.setString("home", l.getWorld().getName().toString() + "," + l.getX() + "," + l.getY() + "," + l.getZ() + "," + l.getPitch() + "," + l.getYaw());
		pr.save(p.getName() + " playerdata");
	}
	
	/**
	 * Returns null when the name is not in the file, when its world is not loaded, or when the
	 * entry fails to parse. A cached entry is returned without rereading the file.
	 */
	public static Location getWarp(String p) {
		try {
		if (warps.containsKey(p)) {
			Location loca = warps.get(p);
			return loca;
		} else {
		prop pr = new prop("plugins/rEssentials/warps.properties");
		pr.load();
		if (!pr.containsKey(p)) { return null; }
		String loc = pr.getString(p, "");
		pr.save("warps");
		String[] args = loc.split(",");
		String w = args[0];
		World world = Bukkit.getServer().getWorld(w);
		String x = args[1];
		String y = args[2];
		String z = args[3];
		String pitch = args[4];
		String yaw = args[5];
		if (world == null) { return null; }
		Location l = new Location(world,Double.parseDouble(x),Double.parseDouble(y),Double.parseDouble(z),Float.parseFloat(yaw),Float.parseFloat(pitch));
		warps.put(p, l);
		return l;
		}
		}catch(Exception ex) {
			return null;
		}
	}
	
	/**
	 * Same lookup rules as getWarp, against jails.properties and the jails cache.
	 */
	public static Location getJail(String p) {
		try {
		if (jails.containsKey(p)) {
			Location loca = jails.get(p);
			return loca;
		} else {
		prop pr = new prop("plugins/rEssentials/jails.properties");
		pr.load();
		if (!pr.containsKey(p)) { return null; }
		String loc = pr.getString(p, "");
		pr.save("jails");
		String[] args = loc.split(",");
		String w = args[0];
		World world = Bukkit.getServer().getWorld(w);
		String x = args[1];
		String y = args[2];
		String z = args[3];
		String pitch = args[4];
		String yaw = args[5];
		if (world == null) { return null; }
		Location l = new Location(world,Double.parseDouble(x),Double.parseDouble(y),Double.parseDouble(z),Float.parseFloat(yaw),Float.parseFloat(pitch));
		jails.put(p, l);
		return l;
		}
		}catch(Exception ex) {
			return null;
		}
	}
	
}
