/*
 * Registers itself when constructed; on each join with Config.Enabled true, it swaps in a
 * configured join message and spawns Config.FireworkCount fireworks at the player.
 */
package de.Pelrano.joinsystem.listeners;

import de.Pelrano.joinsystem.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Firework;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener{
	private Main plugin;
	public PlayerJoinListener(Main plugin){
		this.plugin = plugin;
		Bukkit.getServer().getPluginManager().registerEvents(this, plugin);
	}
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e){
		if(plugin.getConfig().getBoolean("Config.Enabled")) {
			String path = e.getPlayer().hasPermission("join.admin") ? "Config.Admin.JoinMessage" : "Config.JoinMessage";
			// Holders of join.admin get the admin text; %PLAYER% becomes the name and & becomes §,
			// so &c%PLAYER% for Al yields §cAl.
			e.setJoinMessage(plugin.getConfig().getString(path).replaceAll("%PLAYER%", e.getPlayer().getName()).replaceAll("&", "§"));
			for(int i = 0; i < plugin.getConfig().getInt("Config.FireworkCount"); i++) {
				e.getPlayer().getWorld().spawn(e.getPlayer().getLocation(), Firework.class);
			}
		}
	}
}
