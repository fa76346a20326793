package net.albenia.chatgames.script;

/**
 * Thrown when a question cannot be read
 */
public class GameScriptException extends Exception {
	private static final long serialVersionUID = 1L;

	public GameScriptException(String message) {
		super(message);
	}

	/**
	 * Keeps the cause, but ChatGames logs only the message.
	 */
	public GameScriptException(String message, Throwable cause) {
		super(message, cause);
	}
}
