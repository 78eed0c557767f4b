/*
 * Swaps the server's quit message for a configured template while Config.Enabled is true. Players
 * with leave.admin get the admin template. The constructor registers the listener itself.
 */
package de.Pelrano.joinsystem.listeners;

import de.Pelrano.joinsystem.Main;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuitListener implements Listener{
	private Main plugin;
	public PlayerQuitListener(Main plugin){
		this.plugin = plugin;
		Bukkit.getServer().getPluginManager().registerEvents(this, plugin);
	}
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent e){
		if(!plugin.getConfig().getBoolean("Config.Enabled")) return;
		if(e.getPlayer().hasPermission("leave.admin")) {
			// Example: "&c%PLAYER% &9has left the game!" for Steve becomes "§cSteve §9has left the
			// game!".
			e.setQuitMessage(plugin.getConfig().getString("Config.Admin.QuitMessage").replaceAll("%PLAYER%", e.getPlayer().getName()).replaceAll("&", "§"));
		}else{
			e.setQuitMessage(plugin.getConfig().getString("Config.QuitMessage").replaceAll("%PLAYER%", e.getPlayer().getName()).replaceAll("&", "§"));
		}
		
	}
}
