/*
 * Binds java.util.Properties to one path: callers construct it, call load, read or set keys, then
 * call save, which rewrites the whole file.
 */
package com.zennolor.ressentials;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * A properties file. The getters store the default of a missing key, so the next save writes it.
 */
public class prop extends Properties {
	private final String path;

	public prop(String path) {
		this.path = path;
	}

	public void load() {
		File f = new File(path);
		// A missing file leaves the map empty, so the getters return their defaults.
		if (!f.exists()) return;
		try {
			FileInputStream in = new FileInputStream(f);
			load(in);
			in.close();
		} catch (IOException ex) {
			System.out.println("Could not read " + path + ": " + ex);
		}
	}

	public void save(String header) {
		File f = new File(path);
		// Parent folders are created so that the first save of a new player file succeeds.
		f.getAbsoluteFile().getParentFile().mkdirs();
		try {
			FileOutputStream out = new FileOutputStream(f);
			store(out, header);
			out.close();
		} catch (IOException ex) {
			System.out.println("Could not write " + path + ": " + ex);
		}
	}

	public String getString(String key, String value) {
		// For example, getString("god", "false") on an empty map stores god=false, and the next
		// save writes it out.
		if (!containsKey(key)) setString(key, value);
		return getProperty(key);
	}

	public Integer getInteger(String key, Integer value) {
		return Integer.parseInt(getString(key, value.toString()));
	}

	public Boolean getBoolean(String key, Boolean value) {
		return Boolean.parseBoolean(getString(key, value.toString()));
	}

	public void setString(String key, String value) {
		setProperty(key, value);
	}
}
