/*
 * Outputs the character count of the tag text as a single frame.
 */
package be.velledex.tabcore.tags.functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Length function
 * 
 * 
 */
public class LengthFunction extends TagFunction {

	public LengthFunction() {
		super("length");
		addExample("<length>Hello</length>", "Shows the length of the string.");
		setAnimated(false);
	}

	@Override
	public List<String> execute(String tagContents, Map<String, String> args, TagContext tagContext) {
		List<String> frames = new ArrayList<String>();
		// The count uses String.length(), so color-code characters count too: "&aHi" gives 4.
		frames.add(tagContents.length() + "");
		return frames;
	}

}
