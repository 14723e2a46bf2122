/*
 * Compares the tag text, ignoring case, to an expected value and outputs one of two configurable
 * strings as a single frame.
 */
package be.velledex.tabcore.tags.functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Decision function
 * 
 * 
 */
public class DecisionFunction extends TagFunction {

	public DecisionFunction() {
		super("decision");
		setDescription("Different output depending on true or false");
		setAnimated(false);
		setRefreshPlaceholders(false);
	}

	@Override
	public List<String> execute(String tagContents, Map<String, String> args, TagContext tagContext) {
		List<String> frames = new ArrayList<String>();
		String whenTrue = "true";
		String whenFalse = "false";
		String expectedValue = "";

		if (args.containsKey("whentrue")) {
			whenTrue = args.get("whentrue");
		}
		if (args.containsKey("whenfalse")) {
			whenFalse = args.get("whenfalse");
		}

		if (args.containsKey("equals")) {
			expectedValue = args.get("equals");
		}

		// The result starts as the false text, so any mismatch, including empty contents, yields
		// "whenfalse" (default "false").
		String result = whenFalse;
		// A missing or empty "equals" falls back to comparing with "true", so
		// <decision>TRUE</decision> selects "whentrue".
		if (tagContents.equalsIgnoreCase(expectedValue.equals("") ? "true" : expectedValue)) {
			result = whenTrue;
		}

		frames.add(result);

		return frames;
	}

}
