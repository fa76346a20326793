package net.albenia.chatgames.util.messaging;

/**
 * The texts that the plug-in sends to players
 */
public final class Message {
	public static final String GAME_OVER = "Nobody answered in time: the game is over.";
	public static final String ANSWER = "The answer was: %answer%";
	/**
	 * ChatGames fills %player% and %seconds% with plain String.replace.
	 */
	public static final String WINNER = "%player% answered right in %seconds% seconds and wins!";
}
