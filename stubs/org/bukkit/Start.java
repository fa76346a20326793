// Stand-in for the Minecraft server that loads the plug-in: not part of the plug-in
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Properties;

import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Starts the plug-in that plugin.yml names with the data folder and the
 * players given, then reads "wait TICKS" and "PLAYER TEXT" lines
 */
public class Start {
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for (int i = 1; i < args.length; i++) {
			server.addPlayer(new Player(args[i]));
		}
		Properties description = new Properties();
		// Properties reads only flat key: value lines of plugin.yml, unlike Bukkit's YAML parser.
		description.load(Start.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.init(server, new File(args[0]));
		plugin.onEnable();
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null;) {
			String[] words = line.split(" ", 2);
			if (words[0].equals("wait")) {
				server.getScheduler().advance(Long.parseLong(words[1]));
			} else {
				for (Player player : server.getOnlinePlayers()) {
					if (player.getName().equals(words[0])) {
						server.getPluginManager().callEvent(new AsyncPlayerChatEvent(player, words[1]));
					}
				}
			}
		}
	}
}
