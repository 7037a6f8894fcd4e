// Stand-in for the Bukkit API's PluginManager: loads each plugin.yml of ./plugins/*.jar and of the
// class path, enables each plugin after those in its depend list, and passes events to the
// listeners the plugins register.
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {
	private final LinkedHashMap<String, Plugin> plugins = new LinkedHashMap<String, Plugin>();
	private final LinkedHashMap<String, List<String>> depends = new LinkedHashMap<String, List<String>>();
	private final List<String> enabled = new ArrayList<String>();
	private final List<Object[]> listeners = new ArrayList<Object[]>();

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	/**
	 * The priority and the plugin are ignored, so listeners run in the order they were registered,
	 * whereas Bukkit orders them by priority.
	 */
	public void registerEvent(Event.Type type, Listener listener, Event.Priority priority, Plugin plugin) {
		listeners.add(new Object[] { type, listener });
	}

	/**
	 * A listener that throws is reported, and the event goes on to the next one.
	 */
	public void callEvent(Event event) {
		for (Object[] l : new ArrayList<Object[]>(listeners)) {
			if (l[0] != event.getType()) continue;
			try {
				l[1].getClass().getMethod(event.getType().getMethod(), event.getClass()).invoke(l[1], event);
			} catch (ReflectiveOperationException ex) {
				Throwable cause = ex.getCause() == null ? ex : ex.getCause();
				System.out.println("Could not pass event " + event.getType() + ": " + cause);
			}
		}
	}

	public void loadPlugins() throws Exception {
		ClassLoader parent = getClass().getClassLoader();
		File[] files = new File("plugins").listFiles();
		if (files != null) {
			for (File f : files) {
				if (!f.getName().endsWith(".jar")) continue;
				URLClassLoader loader = new URLClassLoader(new URL[] { f.toURI().toURL() }, parent);
				load(loader.findResource("plugin.yml"), loader);
			}
		}
		for (URL yml : Collections.list(parent.getResources("plugin.yml"))) {
			load(yml, parent);
		}
		enablePlugins();
	}

	@SuppressWarnings("unchecked")
	private void load(URL yml, ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try (InputStream in = yml.openStream()) {
			description = new Yaml().load(in);
		}
		String name = (String) description.get("name");
		if (plugins.containsKey(name)) return;
		plugins.put(name, (Plugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance());
		List<String> depend = (List<String>) description.get("depend");
		depends.put(name, depend == null ? new ArrayList<String>() : depend);
	}

	public void enablePlugins() {
		boolean more = true;
		while (more) {
			more = false;
			for (String name : plugins.keySet()) {
				if (!enabled.contains(name) && enabled.containsAll(depends.get(name))) {
					plugins.get(name).onEnable();
					enabled.add(name);
					more = true;
				}
			}
		}
		for (String name : plugins.keySet()) {
			if (!enabled.contains(name)) System.out.println("Could not enable " + name + ": it depends on " + depends.get(name));
		}
	}

	public void disablePlugins() {
		for (String name : enabled) {
			plugins.get(name).onDisable();
		}
		enabled.clear();
		listeners.clear();
	}
}
