// Stand-in for the game server: loads the plugin named in plugin.yml and runs it from the console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	public final JavaPlugin plugin;
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private final Map<String, Player> players = new LinkedHashMap<String, Player>();

	@SuppressWarnings("unchecked")
	public Server(File plugins) throws Exception {
		Bukkit.server = this;
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		for (String name : ((Map<String, Object>) yml.get("commands")).keySet()) {
			commands.put(name, new Command(name, plugin));
		}
		String name = (String) yml.get("name");
		plugin.init(this, new PluginDescriptionFile(name), new File(plugins, name));
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Command getPluginCommand(String name) {
		return commands.get(name);
	}

	/**
	 * Only an exact, case-sensitive name is found here, whereas Bukkit servers also match names
	 * case-insensitively and by prefix.
	 */
	public Player getPlayer(String name) {
		return players.get(name);
	}

	public void broadcastMessage(String message) {
		for (Player player : players.values()) {
			player.sendMessage(message);
		}
	}

	public Player join(String name, boolean op) throws ReflectiveOperationException {
		Player player = new Player(name, op);
		players.put(name, player);
		pluginManager.callEvent(new PlayerJoinEvent(player));
		return player;
	}

	public void dispatch(CommandSender sender, String line) {
		String[] words = line.substring(1).split(" ");
		String label = words[0].toLowerCase();
		// An unregistered label throws NullPointerException here, whereas Bukkit reports an
		// unknown command.
		commands.get(label).execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.split(" ");
			if (words[0].equals("join")) {
				server.join(words[1], line.endsWith(" op"));
			} else {
				server.dispatch(server.getPlayer(words[0]), line.substring(words[0].length() + 1));
			}
		}
		server.plugin.onDisable();
	}
}
