// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.Properties;

public class FileConfiguration {
	private final File file;
	private final Properties defaults = new Properties();
	/**
	 * Holds flat key=value Properties, not YAML as Bukkit does.
	 */
	private final Properties values = new Properties(defaults);
	private String header;
	private boolean copyHeader, copyDefaults;
	public FileConfiguration(File file) throws IOException {
		this.file = file;
		if (file.exists())
			try (InputStream in = new FileInputStream(file)) {
				values.load(in);
			}
	}
	public FileConfiguration options() {
		return this;
	}
	public void header(String header) {
		this.header = header;
	}
	public void copyHeader(boolean copyHeader) {
		this.copyHeader = copyHeader;
	}
	public void copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
	}
	public void addDefault(String path, Object value) {
		defaults.setProperty(path, String.valueOf(value));
	}
	public void set(String path, Object value) {
		values.setProperty(path, String.valueOf(value));
	}
	public String getString(String path) {
		return values.getProperty(path);
	}
	public boolean getBoolean(String path) {
		return Boolean.parseBoolean(getString(path));
	}
	/**
	 * A missing key throws NumberFormatException here, whereas Bukkit returns the default or 0.
	 */
	public int getInt(String path) {
		return Integer.parseInt(getString(path));
	}
	public void save() {
		Properties saved = new Properties();
		if (copyDefaults)
			saved.putAll(defaults);
		saved.putAll(values);
		file.getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(file)) {
			saved.store(out, copyHeader ? header : null);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
