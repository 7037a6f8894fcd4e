// Stand-in for the Permissions plugin: on enable it reads plugins/Permissions/permissions.properties.
package com.nijikokun.bukkit.Permissions;

import com.nijiko.permissions.PermissionHandler;

import org.bukkit.plugin.java.JavaPlugin;

public class Permissions extends JavaPlugin {
	public static PermissionHandler Security;

	public void onEnable() {
		Security = new PermissionHandler("plugins/Permissions/permissions.properties");
	}

	public void onDisable() {
	}

	public PermissionHandler getHandler() {
		return Security;
	}
}
