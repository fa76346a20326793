package net.albenia.chatgames.script.gson;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import net.albenia.chatgames.api.Question;
import net.albenia.chatgames.script.GameScriptException;

/**
 * Implementation of Question for the Google Gson JSON decoder
 */
public class JSQuestion implements Question {
	private static final JsonParser PARSER = new JsonParser();
	private final JsonObject object;
	private final String file;

	/**
	 * Creates a new JSQuestion
	 * 
	 * @param string the JSON object
	 * @param file the file the question was loaded from
	 * @throws GameScriptException if string is not an object or does not
	 *             contain the necessary elements
	 */
	public JSQuestion(String string, String file) throws GameScriptException {
		if (string == null) {
			throw new IllegalArgumentException("JSON cannot be null");
		}
		if (file == null) {
			throw new IllegalArgumentException("File cannot be null");
		}
		JsonElement element;
		try {
			// A syntax error surfaces as JsonSyntaxException and is rewrapped with the offending
			// text and file name.
			element = PARSER.parse(string);
		} catch (JsonSyntaxException exception) {
			throw new GameScriptException("'" + string + "' is not valid JSON format (" + file + ")", exception);
		}
		if (!element.isJsonObject()) {
			throw new GameScriptException("'" + string + "' is not a JSON object (" + file + ")");
		}
		this.object = element.getAsJsonObject();
		this.file = file;
		// These checks read both object and file, so they must run after both are set. The first
		// failing key in this order is the one reported.
		this.tryGetString("answer");
		this.tryGetBoolean("caseSensitive");
		this.tryGetString("question");
		this.tryGetString("message");
	}

	@Override
	public final String getAnswer() {
		// No null check is needed because the constructor already rejected a missing or null
		// answer.
		return this.object.get("answer").getAsString();
	}

	@Override
	public final String getQuestion() {
		return this.object.get("question").getAsString();
	}

	@Override
	public final String getMessage() {
		return this.object.get("message").getAsString();
	}

	@Override
	public final boolean isCorrect(String answer) {
		// A null answer compares unequal under either rule, so it yields false.
		return this.object.get("caseSensitive").getAsBoolean() ? this.getAnswer().equals(answer) : this.getAnswer()
				.equalsIgnoreCase(answer);
	}

	// Get an element with a given key, throwing an exception if it is
	// missing or null
	private final JsonElement tryGetElement(String key) throws GameScriptException {
		JsonElement element = this.object.get(key);
		if (element == null || element.isJsonNull()) {
			throw new GameScriptException("JSON object does not contain a '" + key + "' element (" + this.file + ")");
		}
		return element;
	}

	// Cast an element with a given key to a boolean, throwing an exception if
	// the operation fails
	private final void tryGetBoolean(String key) throws GameScriptException {
		JsonElement element = this.tryGetElement(key);
		try {
			// Only objects and arrays fail here. Gson converts any primitive, so a string is read
			// as a boolean rather than rejected.
			element.getAsBoolean();
		} catch (ClassCastException | IllegalStateException | UnsupportedOperationException exception) {
			throw new GameScriptException("Element '" + key + "' is not a Boolean (" + this.file + ")");
		}
	}

	// Cast an element with a given key to a String, throwing an exception if
	// the operation fails
	private final void tryGetString(String key) throws GameScriptException {
		JsonElement element = this.tryGetElement(key);
		try {
			// Gson converts primitives, so a number or boolean passes and reads as its text.
			element.getAsString();
		} catch (ClassCastException | IllegalStateException | UnsupportedOperationException exception) {
			throw new GameScriptException("Element '" + key + "' is not a String (" + this.file + ")");
		}
	}
}
