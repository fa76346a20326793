// Stand-in for the Minecraft server's API
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private Server server;
	private File dataFolder;

	public final void init(Server server, File dataFolder) {
		this.server = server;
		this.dataFolder = dataFolder;
	}

	public Server getServer() {
		return this.server;
	}

	public File getDataFolder() {
		return this.dataFolder;
	}

	/**
	 * Named after the class here; Bukkit's plugin logger prefixes records with the plugin name.
	 */
	public Logger getLogger() {
		return Logger.getLogger(this.getClass().getSimpleName());
	}

	public void onEnable() {
	}
}
