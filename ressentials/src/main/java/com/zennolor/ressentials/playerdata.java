/*
 * Keeps per-player and per-server state in static maps keyed by player, warp, jail or world name,
 * and mirrors much of it into properties files under plugins/rEssentials through prop. Each file
 * access builds a prop, loads it, reads or changes keys and saves it back. Getters for ban
 * reasons, nicknames, frozen and jailed state, spawns, warps and jails check the map first, fall
 * back to the file and fill the map on a hit. Locations are stored as "world,x,y,z,pitch,yaw"
 * strings and parsed back on read. AFK, insta, replacer, back and last-message state live only in
 * memory.
 */
package com.zennolor.ressentials;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class playerdata {
	/** Players currently frozen */
	public static HashMap<String, Boolean> frozen = new HashMap<String, Boolean>();
	public static HashMap<String, Integer> frozenmoves = new HashMap<String, Integer>();
	/**
	 * Location each player was at when setBack was last called; memory only, so it is lost when
	 * the class is reloaded.
	 */
	public static HashMap<String, Location> back = new HashMap<String, Location>();
	public static HashMap<String, Location> warps = new HashMap<String, Location>();
	public static HashMap<String, Location> jails = new HashMap<String, Location>();
	public static HashMap<String, Boolean> jailed = new HashMap<String, Boolean>();
	/**
	 * Maps a sender's name to the Player they last messaged; getLastMsg returns null when no entry
	 * exists.
	 */
	public static HashMap<String, Player> lastmsg = new HashMap<String, Player>();
	public static HashMap<String, Boolean> lgot = new HashMap<String, Boolean>();
	/**
	 * Cache of per-world spawns filled by setSpawn and getSpawn, keyed by world name.
	 */
	public static HashMap<String, Location> spawns = new HashMap<String, Location>();
	public static HashMap<String, Boolean> afk = new HashMap<String, Boolean>();
	public static HashMap<String, Boolean> insta = new HashMap<String, Boolean>();
	public static HashMap<String, String> nick = new HashMap<String, String>();
	public static HashMap<String, Boolean> gotnick = new HashMap<String, Boolean>();
	public static HashMap<String, String> latestcmd = new HashMap<String, String>();
	public static HashMap<String, String> banreason = new HashMap<String, String>();
	/**
	 * A name is present here only together with an entry in replacerblock; setRepl and delRepl add
	 * and remove both together.
	 */
	public static HashMap<String, Boolean> replacer = new HashMap<String, Boolean>();
	public static HashMap<String, Material> replacerblock = new HashMap<String, Material>();
	
	/**
	 * The remove before put does not change the result, since put alone replaces any previous
	 * value.
	 */
	public static void setLatestCmd(Player p, String cmd) {
		latestcmd.remove(p.getName());
		latestcmd.put(p.getName(), cmd);
	}
	
	public static String getLatestCmd(Player p) {
		if (latestcmd.containsKey(p.getName())) {
			return latestcmd.get(p.getName());
		} else {
			return null;
		}
	}
	
	/**
	 * Rejects any name whose canonical path does not lie directly under the data folder, so names
	 * with separators or ".." that would resolve elsewhere throw IllegalArgumentException before a
	 * file is touched. Canonicalisation errors are rethrown as the same exception. Only the
	 * path-building in this method is checked; methods that build the path themselves skip this
	 * check.
	 */
	private static String dataFile(String p) {
		File base = new File("plugins/rEssentials/data");
		File f = new File(base, p + ".properties");
		try {
			if (!f.getCanonicalPath().startsWith(base.getCanonicalPath() + File.separator)) {
				throw new IllegalArgumentException("Invalid player name: " + p);
			}
		} catch (IOException e) {
			throw new IllegalArgumentException("Invalid player name: " + p, e);
		}
		return "plugins/rEssentials/data/" + p + ".properties";
	}
	
	/**
	 * The map is updated before save, so the cached reason is visible to getBanReason even if the
	 * file write does not complete.
	 */
	public static void setBanReason(String p, String reason) {
		prop pr = new prop(dataFile(p));
		pr.load();
		pr.setString("ban-reason", reason);
		banreason.put(p, reason);
		pr.save(p + " playerdata");
	}
	
	public static void delBanReason(String p) {
		prop pr = new prop(dataFile(p));
		pr.load();
		pr.remove("ban-reason");
		banreason.remove(p);
		pr.save(p + " playerdata");
	}
	
	/**
	 * Returns the reason prefixed with "Banned for ", or null when no ban-reason key exists. The
	 * map caches only the raw reason; the prefix is added on every call. The "Banned from server!"
	 * default only applies if the key exists yet getString returns no value.
	 */
	public static String getBanReason(String p) {
		if (banreason.containsKey(p)) {
			return "Banned for " + banreason.get(p);
		} else {
			prop pr = new prop(dataFile(p));
			pr.load();
			if (pr.containsKey("ban-reason")) {
				banreason.put(p, pr.getString("ban-reason", "Banned from server!"));
				return "Banned for " + pr.getString("ban-reason", "Banned from server!");
			} else {
				return null;
			}
		}
	}
	
	/**
	 * Writes both the nick and a got-nick flag so that gotNick can answer from the file after a
	 * restart.
	 */
	public static void setNick(String p, String name) {
		prop pr = new prop(dataFile(p));
		pr.load();
		pr.setString("nick", name);
		pr.setString("got-nick", "true");
		nick.put(p, name);
		gotnick.put(p, true);
		pr.save(p + " playerdata");
	}
	
	/**
	 * got-nick is written as "false" instead of being removed, and the cached entries are dropped
	 * so the next getNick reads the file again.
	 */
	public static void resetNick(String p) {
		prop pr = new prop(dataFile(p));
		pr.load();
		pr.remove("nick");
		pr.setString("got-nick", "false");
		nick.remove(p);
		gotnick.remove(p);
		pr.save(p + " playerdata");
	}
	
	/**
	 * When no nick is stored, the player's own name is cached and returned, so later calls never
	 * reach the file again until resetNick clears the cache. The save creates the data file if it
	 * did not exist.
	 */
	public static String getNick(String p) {
		if (nick.containsKey(p)) {
			return nick.get(p);
		} else {
			prop pr = new prop(dataFile(p));
			pr.load();
			nick.put(p, pr.getString("nick", p));
			pr.save(p + " playerdata");
			return nick.get(p);
		}
	}
	
	/**
	 * Presence of the name in gotnick counts as true regardless of the stored value. A false file
	 * value removes any cache entry, which has no effect since the cache was already checked.
	 */
	public static Boolean gotNick(Player p) {
		if (gotnick.containsKey(p.getName())) {
			return true;
		} else {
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
	
	/**
	 * Only true values are stored; false removes the entry so containsKey in isAfk is the whole
	 * test.
	 */
	public static void setAfk(Player p, Boolean val) {
		if (val) {
			afk.put(p.getName(), true);
		} else {
			afk.remove(p.getName());
		}
	}
	
	public static void setInsta(Player p, Boolean val) {
		if (val) {
			insta.put(p.getName(), true);
		} else {
			insta.remove(p.getName());
		}
	}
	
	public static Boolean isInsta(Player p) {
		if (insta.containsKey(p.getName())) {
			return true;
		} else {
			return false;
		}
	}
	
	public static Boolean isRepl(Player p) {
		if (replacer.containsKey(p.getName())) {
			return true;
		} else {
			return false;
		}
	}
	
	public static Material getRepl(Player p) {
		return replacerblock.get(p.getName());
	}
	
	public static void setRepl(Player p, Material b) {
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
	 * Loading and saving an empty prop makes sure the player's data file exists without setting
	 * any key.
	 */
	public static void createData(Player p) {
		prop pr = new prop("plugins/rEssentials/data/" + p.getName() + ".properties");
		pr.load();
		pr.save(p.getName() + " playerdata");	
	}
	
	/**
	 * The stored string starts with the location's world, but getSpawn ignores that part and uses
	 * the world passed to it.
	 */
	public static void setSpawn(World world, Location l) {
		prop pr = new prop("plugins/rEssentials/spawns.properties");
		pr.load();
		pr.setString(world.getName(), l.getWorld().getName().toString() + "," + l.getX() + "," + l.getY() + "," + l.getZ() + "," + l.getPitch() + "," + l.getYaw());
		spawns.put(world.getName(), l);
		pr.save("spawns");
	}
	
	/**
	 * Fields 1 to 5 of the stored string are x, y, z, pitch and yaw; Location takes yaw before
	 * pitch, so the two are swapped on construction. A missing key yields "" whose split has one
	 * element, so args[1] throws and the catch returns null. Parsed spawns are cached by world
	 * name.
	 */
	public static Location getSpawn(World world) {
		try {
			if (spawns.containsKey(world.getName())) {
				Location loca = spawns.get(world.getName());
				return loca;
			} else {
				prop pr = new prop("plugins/rEssentials/spawns.properties");
				pr.load();
				String loc = pr.getString(world.getName(), "");
				pr.save("spawns");
				String[] args = loc.split(",");
				String x = args[1];
				String y = args[2];
				String z = args[3];
				String pitch = args[4];
				String yaw = args[5];
				Location l = new Location(world, Double.parseDouble(x), Double.parseDouble(y), Double.parseDouble(z), Float.parseFloat(yaw), Float.parseFloat(pitch));
				spawns.put(world.getName(), l);
				return l;
			}	 
		} catch(Exception ex) {
			return null;
		}
	}
	
	/**
	 * Reads the file each call with no caching; any value other than "true" in any letter case
	 * counts as not muted.
	 */
	public static Boolean getMuted (Player p) {
		prop pr = new prop("plugins/rEssentials/data/" + p.getName() + ".properties");
		pr.load();
		String val = pr.getString("muted", "false");
		pr.save(p.getName() + " playerdata");	
		if (val.equalsIgnoreCase("true")) {
			return true;
		} else {
			return false;
		}
	}
	
	public static Location getBack(Player p) {
		if (back.get(p.getName()) == null) {
			return null;
		} else {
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
		} else {
			return null;
		}
	}
	
	/**
	 * No caching: every call rereads the file. A missing or short home string, a bad number or an
	 * unknown world name all lead to null, the last two through the world check or the catch.
	 */
	public static Location getHome(String p) {
		try {
			prop pr = new prop(dataFile(p));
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
			if (world == null) {
				return null;
			} else {
				Location l = new Location(world, Double.parseDouble(x), Double.parseDouble(y), Double.parseDouble(z), Float.parseFloat(yaw), Float.parseFloat(pitch));
				return l;
			}	
		} catch(Exception ex) {
			return null;
		}
	}
	
	/**
	 * Only a true result is cached; false is re-read from the file on each call, so a file change
	 * to true takes effect without a reload.
	 */
	public static Boolean getFrozen(Player p) {
		if (frozen.containsKey(p.getName())) {
			return true;
		} else {
			prop pr = new prop("plugins/rEssentials/data/" + p.getName() + ".properties");
			pr.load();
			String val = pr.getString("frozen", "false");
			pr.save(p.getName() + " playerdata");	
			if (val.equalsIgnoreCase("true")) {
				frozen.put(p.getName(), true);
				return true;
			} else {
				return false;
			}
		}
	}
	
	public static Boolean getGod (Player p) {
		prop pr = new prop("plugins/rEssentials/data/" + p.getName() + ".properties");
		pr.load();
		String val = pr.getString("god", "false");
		pr.save(p.getName() + " playerdata");
		if (val.equalsIgnoreCase("true")) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * val is written as given; getMuted treats only "true", ignoring case, as muted.
	 */
	public static void setMuted (Player p, String val) {
		prop pr = new prop("plugins/rEssentials/data/" + p.getName() + ".properties");
		pr.load();
		pr.setString("muted", val);
		pr.save(p.getName() + " playerdata");
	}
	
	public static void setGod (Player p, String val) {
		prop pr = new prop("plugins/rEssentials/data/" + p.getName() + ".properties");
		pr.load();
		pr.setString("god", val);
		pr.save(p.getName() + " playerdata");
	}
	
	/**
	 * Overwrites any warp with the same name both in the file and the cache.
	 */
	public static void setWarp(Player p, String warp) {
		prop pr = new prop("plugins/rEssentials/warps.properties");
		pr.load();
		Location l = p.getLocation();
		pr.setString(warp, l.getWorld().getName().toString() + "," + l.getX() + "," + l.getY() + "," + l.getZ() + "," + l.getPitch() + "," + l.getYaw());
		warps.put(warp, l);
		pr.save("warps");
	}
	
	public static void setJail(Player p, String jail) {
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
	 * When jailing, the named jail must resolve through getJail, since its world and coordinates
	 * are copied into the player's "jail" key. Unjailing writes "false" and removes that key.
	 */
	public static void setJailed(Player p, String jail, Boolean val) {
		if (val) {
			jailed.put(p.getName(), true);
			prop pr = new prop("plugins/rEssentials/data/" + p.getName() + ".properties");
			pr.load();
			pr.setString("jailed", "true");
			Location l = getJail(jail);
			pr.setString("jail", l.getWorld().getName().toString() + "," + l.getX() + "," + l.getY() + "," + l.getZ() + "," + l.getPitch() + "," + l.getYaw());
			pr.save(p.getName() + " playerdata");
		} else {
			jailed.remove(p.getName());
			prop pr = new prop("plugins/rEssentials/data/" + p.getName() + ".properties");
			pr.load();
			pr.setString("jailed", "false");
			pr.remove("jail");
			pr.save(p.getName() + " playerdata");
		}
	}
	
	/**
	 * Like getFrozen, caches only a true result read from the file.
	 */
	public static Boolean getJailed(Player p) {
		if (jailed.containsKey(p.getName())) {
			return true;
		} else {
			prop pr = new prop("plugins/rEssentials/data/" + p.getName() + ".properties");
			pr.load();
			String val = pr.getString("jailed", "false");
			pr.save(p.getName() + " playerdata");
			if (val.equalsIgnoreCase("true")) {
				jailed.put(p.getName(), true);
				return true;
			} else {
				return false;
			}
		}
	}
	
	/**
	 * Both branches write the same file changes; the branch only decides whether there is a cache
	 * entry to drop.
	 */
	public static void removeJailed(Player p) {
		if (jailed.containsKey(p.getName())) {
			jailed.remove(p.getName());
			prop pr = new prop("plugins/rEssentials/data/" + p.getName() + ".properties");
			pr.load();
			pr.setString("jailed", "false");
			pr.remove("jail");
			pr.save(p.getName() + " playerdata");
		} else {
			prop pr = new prop("plugins/rEssentials/data/" + p.getName() + ".properties");
			pr.load();
			pr.setString("jailed", "false");
			pr.remove("jail");
			pr.save(p.getName() + " playerdata");
		}
	}

	
	/**
	 * "true" caches the flag and "false" clears it; any other value is still written to the file
	 * but leaves the cache as it was.
	 */
	public static void setFrozen (Player p, String val) {
		prop pr = new prop("plugins/rEssentials/data/" + p.getName() + ".properties");
		pr.load();
		pr.setString("frozen", val);
		if (val.equalsIgnoreCase("true")) {
			frozen.remove(p.getName());
			frozen.put(p.getName(), true);
		} else if (val.equalsIgnoreCase("false")) {
			frozen.remove(p.getName());
		}
		pr.save(p.getName() + " playerdata");
	}
	
	public static void setHome (Player p) {
		prop pr = new prop("plugins/rEssentials/data/" + p.getName() + ".properties");
		pr.load();
		Location l = p.getLocation();
		pr.setString("home", l.getWorld().getName().toString() + "," + l.getX() + "," + l.getY() + "," + l.getZ() + "," + l.getPitch() + "," + l.getYaw());
		pr.save(p.getName() + " playerdata");
	}
	
	/**
	 * Returns null when the warp is absent from the file, when its world is not loaded or when
	 * parsing fails; only successfully parsed warps are cached. Uses args[0] as the world, unlike
	 * getSpawn.
	 */
	public static Location getWarp(String p) {
		try {
			if (warps.containsKey(p)) {
				Location loca = warps.get(p);
				return loca;
			} else {
				prop pr = new prop("plugins/rEssentials/warps.properties");
				pr.load();
				if (!pr.containsKey(p)) {
					return null;
				}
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
				if (world == null) {
					return null;
				} else {
					Location l = new Location(world, Double.parseDouble(x), Double.parseDouble(y), Double.parseDouble(z), Float.parseFloat(yaw), Float.parseFloat(pitch));
					warps.put(p, l);
					return l;
				}	
			}
		} catch(Exception ex) {
			return null;
		}
	}

	
	/**
	 * Same lookup, parsing and caching as getWarp, against jails.properties and the jails map.
	 */
	public static Location getJail(String p) {
		try {
			if (jails.containsKey(p)) {
				Location loca = jails.get(p);
				return loca;
			} else {
				prop pr = new prop("plugins/rEssentials/jails.properties");
				pr.load();
				if (!pr.containsKey(p)) {
					return null;
				}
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
				if (world == null) {
					return null;
				} else {
					Location l = new Location(world, Double.parseDouble(x), Double.parseDouble(y), Double.parseDouble(z), Float.parseFloat(yaw), Float.parseFloat(pitch));
					jails.put(p, l);
					return l;
				}	
			}
		} catch(Exception ex) {
			return null;
		}
	}
	
	/**
	 * Draws ten bars, health divided by two (integer) in a colour and the rest grey. Colour is
	 * dark green at 7 or more, dark red below 3 and yellow otherwise. Example: health 9 gives 4,
	 * so "[" then four yellow bars, then six grey bars, then "]".
	 */
	public static String getHealthBar(Player p) {
		String bar = "";
		String color = ChatColor.GRAY + "";
		Integer health = p.getHealth();
		health = health / 2;
		if (health == 10) {
			return "[" + ChatColor.DARK_GREEN + "||||||||||" + ChatColor.WHITE + "]";
		} else {
			Integer remaining = 10- health;
			if (health >= 7) {
				color = ChatColor.DARK_GREEN + "";
			} else if (health < 3) {
				color = ChatColor.DARK_RED + "";
			} else if (health < 7) {
				color = ChatColor.YELLOW + "";
			}
			// The first pass only opens the bracket and colour without consuming health, so health
			// 4 produces exactly four bars; with health 0 the loop ends after that first pass.
			do {
				if (bar.equals("")) {
					bar = "[" + color;
				} else {
					bar = bar + "|";
					health = health - 1;
				}
			} while (health != 0);
			bar = bar + ChatColor.GRAY;
			// remaining is at least 1 here because health 10 returned earlier, so this do-while
			// adds exactly remaining grey bars.
			do {
				bar = bar + "|";
				remaining = remaining -1;
			} while (remaining != 0);
		}
		bar = bar + ChatColor.WHITE + "]";
		return bar;
	}
}
