/*
 * Bukkit plugin that keeps a join/quit message system switchable at runtime. On enable it writes
 * default settings to the config file and saves it: the on/off flag, message templates for normal
 * and admin players, and a firework count. It then creates the event listeners. The /js command
 * flips Config.Enabled, and the listeners read that flag on each event. Players need the
 * JoinSystem.Admin permission to use the command; other senders such as the console skip that
 * check and get the same replies without color codes.
 */
package de.Pelrano.joinsystem;

import de.Pelrano.joinsystem.listeners.PlayerJoinListener;
import de.Pelrano.joinsystem.listeners.PlayerQuitListener;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	public void onDisable() {	
		// Cancels only tasks scheduled under this plugin, so nothing from it keeps running after
		// disable.
		Bukkit.getScheduler().cancelTasks(this);
		getLogger().info("Plugin disabled!");
	}
	public void onEnable() {
		// Runs before registerEvents, so the Config keys the listeners read already have default
		// values.
		loadConfig();
		registerEvents();
		getLogger().info("Plugin enabled!");
	}
	/**
	 * Every path for "js" returns true, so Bukkit does not print the command's usage text; false
	 * is returned only for other command names.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if(cmd.getName().equalsIgnoreCase("js")) {
				if(p.hasPermission("JoinSystem.Admin")) {
					if(args.length == 0) {
						p.sendMessage("§7[§bJoinSystem§7] Usage: §c/js <enable|disable>");
						return true;
					}
					// Only exactly one argument matches, so "/js enable now" falls through to the
					// usage message below.
					if(args.length == 1 && args[0].equalsIgnoreCase("enable")) {
						if(getConfig().getBoolean("Config.Enabled")) {
							p.sendMessage("§7[§bJoinSystem§7] §cJoin-System is already enabled!");
							return true;
						}
						// Updates the loaded configuration in memory; the listeners read
						// Config.Enabled on every event, so the change applies from the next quit.
						getConfig().set("Config.Enabled", true);
						p.sendMessage("§7[§bJoinSystem§7] §aYou successfully enabled the Join-System!");
						return true;
					}
					if(args.length == 1 && args[0].equalsIgnoreCase("disable")) {
						if(!getConfig().getBoolean("Config.Enabled")) {
							p.sendMessage("§7[§bJoinSystem§7] §cJoin-System is already disabled!");
							return true;
						}
						getConfig().set("Config.Enabled", false);
						p.sendMessage("§7[§bJoinSystem§7] §aYou successfully disabled the Join-System!");
						return true;
					}
					p.sendMessage("§7[§bJoinSystem§7] Usage: §c/js <enable|disable>");
					return true;
				}
				p.sendMessage("§7[§bJoinSystem§7] §cYou don't have the permissions to do that!");
				return true;
			}
		}else{
			// Same branches as the player path, with no permission check and with plain-text
			// replies.
			if(cmd.getName().equalsIgnoreCase("js")) {
					if(args.length == 0) {
						sender.sendMessage("[JoinSystem] Usage: /js <enable|disable>");
						return true;
					}
					if(args.length == 1 && args[0].equalsIgnoreCase("enable")) {
						if(getConfig().getBoolean("Config.Enabled")) {
							sender.sendMessage("[JoinSystem] Join-System is already enabled!");
							return true;
						}
						getConfig().set("Config.Enabled", true);
						sender.sendMessage("[JoinSystem] You successfully enabled the Join-System!");
						return true;
					}
					if(args.length == 1 && args[0].equalsIgnoreCase("disable")) {
						if(!getConfig().getBoolean("Config.Enabled")) {
							sender.sendMessage("[JoinSystem] Join-System is already disabled!");
							return true;
						}
						getConfig().set("Config.Enabled", false);
						sender.sendMessage("[JoinSystem] You successfully disabled the Join-System!");
						return true;
					}
					sender.sendMessage("[JoinSystem] Usage: /js <enable|disable>");
					return true;
		}
		}
		return false;
	}
	private void loadConfig() {
		getConfig().options().header("############################################################\n# +------------------------------------------------------+ #\n# |                       Config                         | #\n# +------------------------------------------------------+ #\n############################################################\n"+
				"\nPlugin by ExampleAuthor | You can use color codes (&)! | For the player name type: %PLAYER%"+
				"\nCopyright (c) 2013 www.exampleauthor.example"+
				"\nFinde deinen Entwickler/Grafiker - www.creatorhub.example"+
				"\n\n\n");
		// Makes the header above appear at the top of the saved YAML file.
		getConfig().options().copyHeader(true);
		// With copyDefaults(true) and saveConfig, keys missing from the file are added with these
		// values, while values already in the file are kept.
		getConfig().addDefault("Config.Enabled", true);
		getConfig().addDefault("Config.JoinMessage", "&e%PLAYER% &ahas joined the game!");
		getConfig().addDefault("Config.QuitMessage", "&e%PLAYER% &ahas left the game!");
		getConfig().addDefault("Config.Admin.JoinMessage", "&c%PLAYER% &9has joined the game!");
		getConfig().addDefault("Config.Admin.QuitMessage", "&c%PLAYER% &9has left the game!");
		getConfig().addDefault("Config.FireworkCount", 15);
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	private void registerEvents() {
		// PlayerQuitListener's constructor registers itself with the plugin manager, so creating
		// it is all that is needed here.
		new PlayerJoinListener(this);
		new PlayerQuitListener(this);
	}
}
