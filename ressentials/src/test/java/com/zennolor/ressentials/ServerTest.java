package com.zennolor.ressentials;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;

import standin.Console;

/**
 * Runs the stand-in server in the tests' working folder, target/server, with a fresh plugins
 * folder and permissions that grant every ressentials node unless a test writes its own.
 */
abstract class ServerTest {
	private static Console console;

	@BeforeEach
	void fresh() throws Exception {
		delete(new File("plugins"));
		restart();
		write("plugins/Permissions/permissions.properties", "group.default=ressentials.*");
	}

	/**
	 * The next run starts the server anew, with none of the plug-in's caches left.
	 */
	static void restart() throws IllegalAccessException {
		console = null;
		for (Field f : playerdata.class.getFields()) {
			if (f.get(null) instanceof Map) ((Map<?, ?>) f.get(null)).clear();
		}
	}

	static void delete(File f) {
		File[] files = f.listFiles();
		if (files != null) {
			for (File c : files) delete(c);
		}
		f.delete();
	}

	static void write(String path, String text) throws IOException {
		new File(path).getParentFile().mkdirs();
		Files.writeString(new File(path).toPath(), text);
	}

	static String read(String path) throws IOException {
		return Files.readString(new File(path).toPath());
	}

	/**
	 * Types the actions at the console, starting the server first when it is not running, and
	 * returns all it printed.
	 */
	static String run(String... actions) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			if (console == null) console = new Console();
			for (String action : actions) console.action(action);
		} finally {
			System.setOut(out);
		}
		return printed.toString(StandardCharsets.UTF_8);
	}

	/**
	 * The lines of the output that start with the text, in order.
	 */
	static List<String> lines(String printed, String start) {
		List<String> found = new ArrayList<String>();
		for (String line : printed.split("\n")) {
			if (line.startsWith(start)) found.add(line);
		}
		return found;
	}
}
