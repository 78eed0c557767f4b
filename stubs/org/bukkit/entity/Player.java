// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.*;
import org.bukkit.command.*;

public class Player implements CommandSender {
	private final String name;
	private final List<String> permissions;
	public Player(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}
	public String getName() {
		return name;
	}
	/**
	 * Only the names listed at join match, whereas Bukkit also applies permission defaults such as
	 * op.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}
	public World getWorld() {
		return Bukkit.getServer().world;
	}
	public Location getLocation() {
		return new Location();
	}
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
}
