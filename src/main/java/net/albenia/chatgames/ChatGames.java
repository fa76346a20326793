/*
 * Loads every file in the data folder's questions subfolder as a question, logging and skipping
 * any that fail, then every 6000 ticks starts a Game on a randomly picked question, replacing the
 * previous game. The chat listener checks each message against the current game. The first right
 * answer while that game is active closes it and tells every online player who won and how many
 * whole seconds it took.
 */
package net.albenia.chatgames;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

import net.albenia.chatgames.api.Question;
import net.albenia.chatgames.script.GameScriptException;
import net.albenia.chatgames.script.gson.JSQuestion;
import net.albenia.chatgames.util.Game;
import net.albenia.chatgames.util.messaging.Message;
import net.albenia.chatgames.util.messaging.MessageHandler;

/**
 * Main class of the plug-in: loads the questions, starts a game every 6000
 * ticks and checks the players' chat for the answer
 */
public class ChatGames extends JavaPlugin implements Listener {
	private static final long GAME_INTERVAL = 6000l;
	private final List<Question> questions = new ArrayList<>();
	private final Random random = new Random();
	private Game game;

	@Override
	public void onEnable() {
		File[] files = new File(this.getDataFolder(), "questions").listFiles();
		// listFiles gives null when the folder is missing or is not a directory, and then no
		// questions load.
		if (files != null) {
			for (File file : files) {
				try {
					// The file name goes with the text so that a read error can name the file.
					this.questions.add(new JSQuestion(new String(Files.readAllBytes(file.toPath()), "UTF-8"), file.getName()));
				} catch (IOException | GameScriptException exception) {
					this.getLogger().warning(exception.getMessage());
				}
			}
		}
		this.getServer().getPluginManager().registerEvents(this, this);
		this.getServer().getScheduler().scheduleSyncRepeatingTask(this, () -> {
			// With no questions, nextInt(0) would throw, so no game starts.
			if (!this.questions.isEmpty()) {
				this.game = new Game(this, this.questions.get(this.random.nextInt(this.questions.size())));
			}
		}, GAME_INTERVAL, GAME_INTERVAL);
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return this.getServer().getOnlinePlayers();
	}

	@EventHandler
	public void onChat(AsyncPlayerChatEvent event) {
		// Read once so that every check below uses the same game even if the task replaces it
		// meanwhile.
		Game game = this.game;
		if (game != null && game.isActive() && game.getQuestion().isCorrect(event.getMessage())) {
			game.setActive(false);
			// Integer division drops the fraction, so 2999 ms gives 2 seconds.
			String text = Message.WINNER.replace("%player%", event.getPlayer().getName())
					.replace("%seconds%", String.valueOf((System.currentTimeMillis() - game.getStartTime()) / 1000));
			this.getOnlinePlayers().forEach(player -> MessageHandler.send(player, text));
		}
	}
}
