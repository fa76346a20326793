/*
 * Passes a text unchanged to one player's sendMessage.
 */
package net.albenia.chatgames.util.messaging;

import org.bukkit.entity.Player;

/**
 * Sends texts to players
 */
public final class MessageHandler {
	public static void send(Player player, String message) {
		player.sendMessage(message);
	}
}
