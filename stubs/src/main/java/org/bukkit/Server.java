// Stand-in for the Bukkit API's Server: two flat worlds, the online players, bans and ops, all
// kept in memory. Each broadcast prints on the console too.
package org.bukkit;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.PluginManager;

public class Server {
	private final List<World> worlds = Arrays.asList(new World("world"), new World("world_nether"));
	private final List<Player> players = new ArrayList<Player>();
	private final HashMap<String, InetSocketAddress> addresses = new HashMap<String, InetSocketAddress>();
	private final HashSet<String> banned = new HashSet<String>(), bannedIps = new HashSet<String>(), ops = new HashSet<String>();
	private final PluginManager pluginManager = new PluginManager();
	private boolean running = true;

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public boolean isRunning() {
		return running;
	}

	public List<World> getWorlds() {
		return worlds;
	}

	public World getWorld(String name) {
		for (World w : worlds) {
			if (w.getName().equals(name)) return w;
		}
		return null;
	}

	public Player[] getOnlinePlayers() {
		return players.toArray(new Player[0]);
	}

	public Player getPlayerExact(String name) {
		for (Player p : players) {
			if (p.getName().equalsIgnoreCase(name)) return p;
		}
		return null;
	}

	/**
	 * A fixed 20, where Bukkit takes the player limit from the server's settings.
	 */
	public int getMaxPlayers() {
		return 20;
	}

	public void broadcastMessage(String message) {
		System.out.println(message);
		for (Player p : getOnlinePlayers()) {
			p.sendMessage(message);
		}
	}

	/**
	 * Bans and op status are kept by name, ignoring case.
	 */
	public OfflinePlayer getOfflinePlayer(final String name) {
		final String key = name.toLowerCase();
		return new OfflinePlayer() {
			public String getName() {
				return name;
			}

			public boolean isOnline() {
				return getPlayerExact(name) != null;
			}

			public boolean isBanned() {
				return banned.contains(key);
			}

			public void setBanned(boolean b) {
				if (b) banned.add(key); else banned.remove(key);
			}

			public boolean isOp() {
				return ops.contains(key);
			}
		};
	}

	public void banIP(String ip) {
		bannedIps.add(ip);
	}

	public void unbanIP(String ip) {
		bannedIps.remove(ip);
	}

	/**
	 * A player logs in from the address given, else from an address of its own on loopback, and
	 * starts at the spawn of "world". A banned name or address is refused with the login event's
	 * kick message.
	 */
	public Player join(String name, boolean op, String from) throws UnknownHostException {
		if (from != null) {
			addresses.put(name, new InetSocketAddress(InetAddress.getByName(from), 25565));
		} else if (!addresses.containsKey(name)) {
			addresses.put(name, new InetSocketAddress(InetAddress.getByAddress(new byte[] { 127, 0, 0, (byte) (addresses.size() + 2) }), 25565));
		}
		InetSocketAddress address = addresses.get(name);
		Player p = new Player(name, address, worlds.get(0).getSpawnLocation());
		if (op) ops.add(name.toLowerCase()); else ops.remove(name.toLowerCase());
		boolean refused = p.isBanned() || bannedIps.contains(address.getAddress().getHostAddress());
		PlayerLoginEvent login = new PlayerLoginEvent(p, refused ? PlayerLoginEvent.Result.KICK_BANNED : PlayerLoginEvent.Result.ALLOWED, "You are banned from this server!");
		pluginManager.callEvent(login);
		if (login.getResult() != PlayerLoginEvent.Result.ALLOWED) {
			System.out.println(name + " was refused: " + login.getKickMessage());
			return null;
		}
		players.add(p);
		System.out.println(name + " joined the game");
		pluginManager.callEvent(new PlayerJoinEvent(p));
		return p;
	}

	public void quit(Player p, String reason) {
		if (players.remove(p)) System.out.println(p.getName() + " " + reason);
	}

	/**
	 * Empty here, while Bukkit writes each player's data to disk.
	 */
	public void savePlayers() {
	}

	/**
	 * Bukkit's reload unloads the plugins and loads them again from their jars; this stub only
	 * disables and re-enables the instances already loaded, with every listener dropped in
	 * between.
	 */
	public void reload() {
		pluginManager.disablePlugins();
		pluginManager.enablePlugins();
	}

	public void shutdown() {
		pluginManager.disablePlugins();
		running = false;
		System.out.println("Server stopped");
	}
}
