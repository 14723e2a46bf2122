/*
 * Puts copies of a fill string before the text so it ends at a target width, aligning it to the
 * right, and returns one frame.
 */
package be.velledex.tabcore.tags.functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import be.velledex.tabcore.net.NumberCheck;

/**
 * Right Padding function
 * 
 * 
 */
public class RightPadFunction extends TagFunction {

	public RightPadFunction() {
		super("rpad");
		addExample("<rpad width=50>Hello</rpad>",
				"This will pad 'Hello' to the right.");
		setAnimated(false);
	}

	@Override
	public List<String> execute(String tagContents, Map<String, String> args, TagContext tagContext) {
		List<String> frames = new ArrayList<String>();
		int width = 16;
		String fillChar = " ";
		String finalString = "";
		if (args.containsKey("width") && NumberCheck.isInteger(args.get("width"))) {
			width = Integer.parseInt(args.get("width"));
		}
		if (args.containsKey("character")) {
			fillChar = args.get("character");
		}

		int textLength = tagContents.length();
		// Text already longer than the width is returned as is, without truncation.
		if (textLength > width) {
			// No need to pad it!
			frames.add(tagContents);
			return frames;
		} else {
			// Diff
			int diff = width - textLength;
			// For width 8 and "Hello", three spaces are written first, giving three spaces
			// followed by "Hello".
			for (int i = 0; i < diff; i++) {
				finalString += fillChar;
			}
			finalString += tagContents;
			frames.add(finalString);
			return frames;
		}
	}

}
