// Stand-in for the Minecraft server that loads the plugin, and for the Bukkit API, which no registry here serves.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() { return pluginManager; }

	/**
	 * Bukkit's Server is an interface with no main. Here main loads plugin.yml, enables the
	 * plugin, and replays stdin lines as commands or block placements before disabling it.
	 */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.initialize(server, description);
		plugin.onEnable();
		Map<String, Player> players = new HashMap<>();
		ConsoleCommandSender console = new ConsoleCommandSender();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			String[] words = line.trim().split("\\s+");
			if (words.length < 2) continue;
			CommandSender sender = words[0].equals("console") ? console : players.computeIfAbsent(words[0], Player::new);
			String label = words[1].substring(1);
			if (!words[1].startsWith("/")) {
				if (sender instanceof Player) server.pluginManager.callEvent(new BlockPlaceEvent((Player) sender, new Block(Material.valueOf(words[1]))));
			} else if (description.getCommands().entrySet().stream().anyMatch(command -> command.getKey().equalsIgnoreCase(label)
					|| ((List<?>) command.getValue().getOrDefault("aliases", List.of())).stream().anyMatch(alias -> label.equalsIgnoreCase(alias.toString())))) {
				plugin.onCommand(sender, new Command(), label, Arrays.copyOfRange(words, 2, words.length));
			}
		}
		plugin.onDisable();
	}
}
