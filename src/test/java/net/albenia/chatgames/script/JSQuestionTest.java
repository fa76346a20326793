/*
 * Runs the same checks on both JSQuestion readers, each given the name q.json. Every malformed or
 * incomplete text must throw a GameScriptException whose message contains that name. A well-formed
 * question must match its answer exactly when caseSensitive is true and ignore case when it is
 * false.
 */
package net.albenia.chatgames.script;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import net.albenia.chatgames.api.Question;

/**
 * Reads questions with both JSQuestion classes
 */
public class JSQuestionTest {
	private interface Reader {
		Question read(String json) throws GameScriptException;
	}

	@Test
	public void readsQuestions() throws GameScriptException {
		Reader[] readers = { json -> new net.albenia.chatgames.script.gson.JSQuestion(json, "q.json"),
				json -> new net.albenia.chatgames.script.jsonsimple.JSQuestion(json, "q.json") };
		// Cut-off text, an array instead of an object, a missing message, and an answer and a
		// caseSensitive of the wrong type.
		String[] invalid = { "{\"answer\":", "[]", "{\"answer\":\"a\",\"caseSensitive\":true,\"question\":\"q\"}",
				"{\"answer\":{},\"caseSensitive\":true,\"question\":\"q\",\"message\":\"m\"}",
				"{\"answer\":\"a\",\"caseSensitive\":[],\"question\":\"q\",\"message\":\"m\"}" };
		for (Reader reader : readers) {
			for (String json : invalid) {
				try {
					reader.read(json);
					fail(json);
				} catch (GameScriptException exception) {
					assertTrue(exception.getMessage().contains("q.json"));
				}
			}
			Question question = reader.read("{\"answer\":\"Paris\",\"caseSensitive\":true,\"question\":\"q\",\"message\":\"m\"}");
			assertTrue(question.isCorrect("Paris"));
			assertFalse(question.isCorrect("paris"));
			assertTrue(reader.read("{\"answer\":\"Paris\",\"caseSensitive\":false,\"question\":\"q\",\"message\":\"m\"}").isCorrect("PARIS"));
		}
	}
}
