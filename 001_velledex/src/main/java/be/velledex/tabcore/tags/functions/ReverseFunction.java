/*
 * Reverses the characters of the tag text into a single frame.
 */
package be.velledex.tabcore.tags.functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reverse function
 * 
 * 
 */
public class ReverseFunction extends TagFunction {

	public ReverseFunction() {
		super("reverse");
		setAnimated(false);
	}

	@Override
	public List<String> execute(String tagContents, Map<String, String> args, TagContext tagContext) {
		List<String> frames = new ArrayList<String>();
		// Color codes are reversed too: "&aHi" becomes "iHa&", so the code no longer comes before
		// the letters it colored.
		frames.add(new StringBuilder(tagContents).reverse().toString());
		return frames;
	}

}
