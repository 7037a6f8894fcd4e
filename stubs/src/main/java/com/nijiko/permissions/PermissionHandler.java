// Stand-in for the Permissions plugin's PermissionHandler. It answers from one properties file:
// user.NAME=GROUP (a user not listed is in group default); group.GROUP=node,node, where * grants
// every node and a node ending in .* every node under it; group.GROUP.prefix and .suffix, and
// user.NAME.prefix and .suffix. Ops get nothing more than the file gives them. Worlds are not told
// apart.
package com.nijiko.permissions;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.bukkit.entity.Player;

public class PermissionHandler {
	private final Properties file = new Properties();

	public PermissionHandler(String path) {
		try (InputStream in = new FileInputStream(path)) {
			file.load(in);
		} catch (IOException ex) {
			System.out.println("Permissions: could not read " + path + ": " + ex);
		}
	}

	public boolean has(Player player, String node) {
		for (String granted : file.getProperty("group." + getGroup(null, player.getName()), "").split(",")) {
			granted = granted.trim();
			if (granted.equals("*") || granted.equals(node)) return true;
			if (granted.endsWith(".*") && node.startsWith(granted.substring(0, granted.length() - 1))) return true;
		}
		return false;
	}

	public String getGroup(String world, String name) {
		return file.getProperty("user." + name, "default");
	}

	public String getUserPermissionString(String world, String name, String key) {
		return file.getProperty("user." + name + "." + key);
	}

	public String getGroupPrefix(String world, String group) {
		return file.getProperty("group." + group + ".prefix", "");
	}

	public String getGroupSuffix(String world, String group) {
		return file.getProperty("group." + group + ".suffix", "");
	}
}
