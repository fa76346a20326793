// Stand-in for the Minecraft server's API
package org.bukkit.command;

public interface CommandSender {
	String getName();

	boolean hasPermission(String name);

	void sendMessage(String message);

	void sendMessage(String[] messages);

	Spigot spigot();

	class Spigot {
	}
}
