/*
 * Runs one chat-game round: building it broadcasts the question, and a delayed task later ends the
 * round and reveals the answer if it is still active.
 */
package net.albenia.chatgames.util;

import net.albenia.chatgames.ChatGames;
import net.albenia.chatgames.api.Question;
import net.albenia.chatgames.util.messaging.Message;
import net.albenia.chatgames.util.messaging.MessageHandler;

public class Game {
	
	/**
	 * Wall-clock milliseconds taken once, when the round is created.
	 */
	private final long start = System.currentTimeMillis();

	private final Question question;
	/**
	 * Setting this to false before the timeout fires stops the game-over and answer broadcasts.
	 */
	private boolean active = true;

	public Game(final ChatGames plugin, final Question question) {
		this.question = question;

		// The question text fills the "%question%" placeholder in the question's own message.
		plugin.getOnlinePlayers().forEach(player -> MessageHandler.send(player, question.getMessage().replace("%question%", question.getQuestion())));

		// End the game after 2400 ticks if it is still running and reveal the answer
		plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, () -> {
			if (active) {
				active = false;
				plugin.getOnlinePlayers().forEach(player -> MessageHandler.send(player, Message.GAME_OVER));
				plugin.getOnlinePlayers().forEach(player -> MessageHandler.send(player, Message.ANSWER.replace("%answer%", question.getAnswer())));
			}
		}, 2400l);
	}

	public Question getQuestion() {
		return question;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean bool) {
		active = bool;
	}

	public long getStartTime() {
		return start;
	}
}
