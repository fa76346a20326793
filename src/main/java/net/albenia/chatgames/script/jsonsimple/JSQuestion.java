package net.albenia.chatgames.script.jsonsimple;

import net.albenia.chatgames.api.Question;
import net.albenia.chatgames.script.GameScriptException;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

/**
 * Implementation of Question for the json-simple JSON decoder
 */
public class JSQuestion implements Question {
	private static final JSONParser PARSER = new JSONParser();
	private final JSONObject object;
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
		Object json;
		try {
			json = PARSER.parse(string);
		} catch (ParseException exception) {
			throw new GameScriptException("'" + string + "' is not valid JSON format (" + file + ")", exception);
		}
		// A valid array or bare value parses without error, so the object type is checked
		// separately.
		if (!(json instanceof JSONObject)) {
			throw new GameScriptException("'" + string + "' is not a JSON object (" + file + ")");
		}
		this.object = (JSONObject) json;
		this.file = file;
		// These checks need object and file set first. The first bad key in this order is the one
		// reported.
		this.tryGetString("answer");
		this.tryGetBoolean("caseSensitive");
		this.tryGetString("question");
		this.tryGetString("message");
	}

	@Override
	public final String getAnswer() {
		// This cast cannot fail because the constructor verified that this key holds a String.
		return (String) this.object.get("answer");
	}

	@Override
	public final String getQuestion() {
		return (String) this.object.get("question");
	}

	@Override
	public final String getMessage() {
		return (String) this.object.get("message");
	}

	@Override
	public final boolean isCorrect(String answer) {
		// Unboxing is safe because the constructor required a Boolean. A null answer yields false
		// either way.
		return (Boolean) this.object.get("caseSensitive") ? this.getAnswer().equals(answer) : this.getAnswer()
				.equalsIgnoreCase(answer);
	}

	// Get an element with a given key, throwing an exception if the key is
	// missing
	private final Object tryGetElement(String key) throws GameScriptException {
		// A key present with a null value passes here and is then rejected by the type check.
		if (!this.object.containsKey(key)) {
			throw new GameScriptException("JSON object does not contain a '" + key + "' element (" + this.file + ")");
		}
		return this.object.get(key);
	}

	// Check that an element with a given key is a Boolean, throwing an
	// exception if it is not
	private final void tryGetBoolean(String key) throws GameScriptException {
		Object element = this.tryGetElement(key);
		if (!(element instanceof Boolean)) {
			throw new GameScriptException("Element '" + key + "' is not a Boolean (" + this.file + ")");
		}
	}

	// Check that an element with a given key is a String, throwing an
	// exception if it is not
	private final void tryGetString(String key) throws GameScriptException {
		Object element = this.tryGetElement(key);
		// json-simple yields numbers as Long or Double, so a numeric value is rejected rather than
		// converted.
		if (!(element instanceof String)) {
			throw new GameScriptException("Element '" + key + "' is not a String (" + this.file + ")");
		}
	}
}
