/*
 * Appends copies of a fill string after the text until it reaches a target width, so the text ends
 * up on the left, and returns one frame.
 */
package be.velledex.tabcore.tags.functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import be.velledex.tabcore.net.NumberCheck;

/**
 * Left Padding function
 * 
 * 
 */
public class LeftPadFunction extends TagFunction {

	public LeftPadFunction() {
		super("lpad");
		setDescription("Pad your text to the left over a width of X with a specific character");
		addExample("<lpad width=50>Hello</lpad>",
				"This will pad 'Hello' to the left.");
		setAnimated(false);
	}

	@Override
	public List<String> execute(String tagContents, Map<String, String> args, TagContext tagContext) {
		List<String> frames = new ArrayList<String>();
		int width = 16;
		String fillChar = " ";
		String finalString = tagContents;
		if (args.containsKey("width") && NumberCheck.isInteger(args.get("width"))) {
			width = Integer.parseInt(args.get("width"));
		}
		if (args.containsKey("character")) {
			fillChar = args.get("character");
		}

		int textLength = tagContents.length();
		// Text longer than the width is returned unpadded; no truncation happens.
		if (textLength > width) {
			// No need to pad it!
			frames.add(tagContents);
			return frames;
		} else {
			// Diff
			int diff = width - textLength;
			// For width 8 and "Hello", diff is 3, giving "Hello" followed by three spaces. A
			// multi-character fill adds its full length per step.
			for (int i = 0; i < diff; i++) {
				finalString += fillChar;
			}
			frames.add(finalString);
			return frames;
		}
	}

}
