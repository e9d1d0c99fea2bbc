// Stand-in for a Bukkit server: reads plugin.yml, enables the plugin, lets players join and runs
// their commands; main() takes typed lines from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<>();

	public Server() throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) description.get("commands");
		declared.forEach((name, entry) -> commands.put(name, new Command(entry.get("usage"))));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.init(this);
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Command getPluginCommand(String name) {
		return commands.get(name);
	}

	public Player join(String name, boolean op, String... permissions) throws ReflectiveOperationException {
		Player player = new Player(name, op, Set.of(permissions));
		pluginManager.callEvent(new PlayerJoinEvent(player));
		return player;
	}

	public void dispatch(CommandSender sender, String line) {
		// Drops the first character as the slash, whereas Bukkit's dispatchCommand takes the line
		// without a leading slash.
		String[] words = line.substring(1).split(" +");
		Command command = commands.get(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command: /" + words[0]);
			return;
		}
		command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Map<String, Player> players = new HashMap<>();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split(" +");
			if (words.length > 1 && words[0].equals("join")) {
				boolean op = words.length > 2 && words[2].equals("op");
				Player player = server.join(words[1], op, Arrays.copyOfRange(words, op ? 3 : 2, words.length));
				players.put(words[1], player);
				System.out.println(player.getPlayerListName());
			} else if (words.length > 1 && players.containsKey(words[0]) && words[1].startsWith("/")) {
				server.dispatch(players.get(words[0]), line.substring(line.indexOf('/')).trim());
			} else if (words[0].startsWith("/")) {
				server.dispatch(System.out::println, line.trim());
			} else {
				System.out.println("Type 'join NAME [op] [PERMISSION...]' or '[NAME] /coloredtab [ARGS]'.");
			}
		}
	}

}
