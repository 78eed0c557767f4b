// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	public FileConfiguration config;
	public abstract void onEnable();
	public abstract void onDisable();
	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
	public FileConfiguration getConfig() {
		return config;
	}
	public void saveConfig() {
		config.save();
	}
	/**
	 * Returns a plain Logger named after the class; Bukkit's logger prefixes the plugin name.
	 */
	public Logger getLogger() {
		return Logger.getLogger(getClass().getName());
	}
}
