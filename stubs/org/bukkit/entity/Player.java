// Stand-in for the Minecraft server's API
package org.bukkit.entity;

public class Player {
	private final String name;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public void sendMessage(String message) {
		// Prints to the console; Bukkit sends to the client.
		System.out.println("[" + this.name + "] " + message);
	}
}
