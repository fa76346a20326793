// Stand-in for the Minecraft server's API
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Bukkit's Server has no addPlayer; players there join by connecting.
 */
public class Server {
	private final List<Player> players = new ArrayList<>();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final PluginManager pluginManager = new PluginManager();

	public Collection<? extends Player> getOnlinePlayers() {
		return this.players;
	}

	public void addPlayer(Player player) {
		this.players.add(player);
	}

	public BukkitScheduler getScheduler() {
		return this.scheduler;
	}

	public PluginManager getPluginManager() {
		return this.pluginManager;
	}
}
