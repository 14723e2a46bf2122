/*
 * Lowercases the tag text and returns it as a single frame.
 */
package be.velledex.tabcore.tags.functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Lowercase function
 * 
 * 
 */
public class LowercaseFunction extends TagFunction {

	public LowercaseFunction() {
		super("lowercase");
		addExample("<lowercase>HeLLo</lowercase>", "Puts the text in small letters.");
		setAnimated(false);
	}

	@Override
	public List<String> execute(String tagContents, Map<String, String> args, TagContext tagContext) {
		List<String> frames = new ArrayList<String>();
		// toLowerCase() uses the default locale. Uppercase color codes such as "&A" also become
		// "&a".
		frames.add(tagContents.toLowerCase());
		return frames;
	}

}
