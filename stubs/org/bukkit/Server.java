// Stand-in for the Bukkit server, also its plugin manager, scheduler and console.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server implements CommandSender {
	public final World world = new World();
	private final JavaPlugin plugin;
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<String, Player> players = new HashMap<>();
	public Server(File pluginsFolder) throws Exception {
		Bukkit.server = this;
		Properties description = new Properties();
		description.load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getProperty("main")).newInstance();
		plugin.config = new FileConfiguration(new File(pluginsFolder, description.getProperty("name") + "/config.yml"));
		plugin.onEnable();
	}
	/**
	 * Returns the server itself, whereas Bukkit has a separate PluginManager object.
	 */
	public Server getPluginManager() {
		return this;
	}
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}
	/**
	 * Does nothing here, whereas Bukkit's scheduler cancels the plugin's tasks.
	 */
	public void cancelTasks(JavaPlugin plugin) {
	}
	public void sendMessage(String message) {
		System.out.println(message);
	}
	public void dispatch(String line) throws Exception {
		String[] words = line.trim().split(" +");
		PlayerEvent event;
		if (words.length > 1 && words[0].equals("join")) {
			players.put(words[1], new Player(words[1], Arrays.asList(words).subList(2, words.length)));
			event = new PlayerJoinEvent(players.get(words[1]), words[1] + " joined the game");
		} else if (words.length > 1 && words[0].equals("quit") && players.containsKey(words[1])) {
			event = new PlayerQuitEvent(players.remove(words[1]), words[1] + " left the game");
		} else {
			CommandSender sender = words.length > 1 && players.containsKey(words[0]) ? players.get(words[0]) : this;
			int at = sender == this ? 0 : 1;
			// When onCommand returns false, this stub prints "Unknown command", whereas Bukkit
			// sends the command's usage from plugin.yml.
			if (!plugin.onCommand(sender, new Command(words[at]), words[at], Arrays.copyOfRange(words, at + 1, words.length)))
				sender.sendMessage("Unknown command");
			return;
		}
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(listener, event);
		sendMessage(event.message);
	}
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		for (Scanner console = new Scanner(System.in); console.hasNextLine();)
			server.dispatch(console.nextLine());
		server.plugin.onDisable();
	}
}
