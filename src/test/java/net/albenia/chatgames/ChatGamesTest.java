/*
 * Writes one valid and one incomplete question file into a temporary data folder and enables the
 * plug-in on a Server built here. That server has one player whose texts are collected, and the
 * test drives ticks and chat by hand. It checks that a wrong answer is ignored, that the right
 * answer in other letter case wins, and that an unanswered game ends after 2400 ticks and shows
 * the answer.
 */
package net.albenia.chatgames;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the plug-in on the stand-in server: a game won, then a game lost
 */
public class ChatGamesTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final StringBuilder received = new StringBuilder();

	@Test
	public void playsGames() throws Exception {
		File questions = this.folder.newFolder("questions");
		Files.write(new File(questions, "good.json").toPath(),
				"{\"question\":\"2+2?\",\"answer\":\"Four\",\"caseSensitive\":false,\"message\":\"Quiz: %question%\"}".getBytes());
		// Lacking an answer and a message, this file fails to load and is only logged, so each
		// game here uses good.json.
		Files.write(new File(questions, "bad.json").toPath(), "{\"question\":\"1+1?\"}".getBytes());
		Server server = new Server();
		Player alice = new Player("alice") {
			@Override
			public void sendMessage(String message) {
				ChatGamesTest.this.received.append(message).append('\n');
			}
		};
		server.addPlayer(alice);
		ChatGames plugin = new ChatGames();
		plugin.init(server, this.folder.getRoot());
		plugin.onEnable();
		server.getScheduler().advance(6000);
		this.expect("Quiz: 2+2?\n");
		server.getPluginManager().callEvent(new AsyncPlayerChatEvent(alice, "five"));
		this.expect("");
		server.getPluginManager().callEvent(new AsyncPlayerChatEvent(alice, "FOUR"));
		// Less than a second of real time passes between start and answer, so it reads 0.
		this.expect("alice answered right in 0 seconds and wins!\n");
		server.getScheduler().advance(6000);
		this.expect("Quiz: 2+2?\n");
		server.getScheduler().advance(2400);
		this.expect("Nobody answered in time: the game is over.\nThe answer was: Four\n");
	}

	/**
	 * Compares everything received since the last check, then clears it for the next one.
	 */
	private void expect(String text) {
		assertEquals(text, this.received.toString());
		this.received.setLength(0);
	}
}
