// The stand-in server: started in a server folder, it loads the plugins and reads one action a
// line from standard input, as the players of a real server would act:
//   join NAME [op] [ADDRESS] | quit NAME | chat NAME TEXT... | move NAME X Y Z | place NAME X Y Z MATERIAL
//   break NAME X Y Z | hit NAME X Y Z | click NAME X Y Z | damage NAME AMOUNT | respawn NAME
//   pickup NAME MATERIAL | hold NAME MATERIAL DURABILITY | info NAME | block WORLD X Y Z
//   world WORLD | stop
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;

public class Console {
	private final Server server = new Server();

	public Console() throws Exception {
		Bukkit.setServer(server);
		server.getPluginManager().loadPlugins();
	}

	public static void main(String[] args) throws Exception {
		Console console = new Console();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while (console.server.isRunning() && (line = in.readLine()) != null) {
			console.action(line);
		}
	}

	public void action(String line) {
		String[] a = line.trim().split(" +");
		try {
			if (a[0].equals("join")) {
				boolean op = a.length > 2 && a[2].equals("op");
				server.join(a[1], op, a.length > (op ? 3 : 2) ? a[a.length - 1] : null);
			} else if (a[0].equals("world")) {
				World w = server.getWorld(a[1]);
				System.out.println(w.getName() + ": time " + w.getTime() + " storm " + w.hasStorm() + " thunder " + w.isThundering() + " entities " + w.getEntities());
			} else if (a[0].equals("block")) {
				System.out.println(block(server.getWorld(a[1]), a, 2).getType());
			} else if (a[0].equals("stop")) {
				server.shutdown();
			} else {
				act(server.getPlayerExact(a[1]), a, line.trim().split(" +", 3));
			}
		} catch (Exception ex) {
			System.out.println("Bad action '" + line + "': " + ex);
		}
	}

	private void act(Player p, String[] a, String[] text) {
		if (p == null) {
			System.out.println("No player " + a[1] + " is online");
		} else if (a[0].equals("quit")) {
			server.quit(p, "left the game");
		} else if (a[0].equals("chat")) {
			p.chat(text[2]);
		} else if (a[0].equals("move")) {
			if (call(new PlayerMoveEvent(p))) p.setLocation(new Location(p.getWorld(), Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4])));
		} else if (a[0].equals("place")) {
			Block b = block(p.getWorld(), a, 2);
			if (call(new BlockPlaceEvent(b, p))) b.setType(Material.matchMaterial(a[5]));
		} else if (a[0].equals("break")) {
			Block b = block(p.getWorld(), a, 2);
			if (call(new BlockBreakEvent(b, p))) b.setType(Material.AIR);
		} else if (a[0].equals("hit")) {
			call(new BlockDamageEvent(block(p.getWorld(), a, 2), p));
		} else if (a[0].equals("click")) {
			call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, block(p.getWorld(), a, 2)));
		} else if (a[0].equals("damage")) {
			if (call(new EntityDamageEvent(p))) p.setHealth(Math.max(0, p.getHealth() - Integer.parseInt(a[2])));
		} else if (a[0].equals("respawn")) {
			PlayerRespawnEvent event = new PlayerRespawnEvent(p, p.getWorld().getSpawnLocation());
			call(event);
			p.setLocation(event.getRespawnLocation());
			p.setHealth(20);
		} else if (a[0].equals("pickup")) {
			Item item = p.getWorld().dropItemNaturally(p.getLocation(), new ItemStack(Material.matchMaterial(a[2])));
			if (call(new PlayerPickupItemEvent(p, item))) {
				p.getInventory().addItem(item.getItemStack());
				item.remove();
			}
		} else if (a[0].equals("hold")) {
			p.setItemInHand(new ItemStack(Material.matchMaterial(a[2]), 1, Short.parseShort(a[3]), null));
		} else if (a[0].equals("info")) {
			System.out.println(p.getName() + ": " + p.getLocation() + " health " + p.getHealth() + " food " + p.getFoodLevel()
					+ " experience " + p.getTotalExperience() + " " + p.getGameMode() + " display " + p.getDisplayName() + " op " + p.isOp()
					+ " banned " + p.isBanned() + " compass " + p.getCompassTarget() + " inventory " + p.getInventory());
		} else {
			System.out.println("Unknown action " + a[0]);
		}
	}

	private static Block block(World w, String[] a, int i) {
		return w.getBlockAt(Integer.parseInt(a[i]), Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2]));
	}

	/**
	 * Passes the event to the plugins, and tells whether it goes ahead.
	 */
	private boolean call(Event event) {
		server.getPluginManager().callEvent(event);
		return !event.isCancelled();
	}
}
