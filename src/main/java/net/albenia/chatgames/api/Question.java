package net.albenia.chatgames.api;

/**
 * A question asked in chat, with the answer that wins it
 */
public interface Question {
	String getAnswer();

	String getQuestion();

	String getMessage();

	/**
	 * Gets the chat text as typed; matching rules belong to the implementation.
	 */
	boolean isCorrect(String answer);
}
