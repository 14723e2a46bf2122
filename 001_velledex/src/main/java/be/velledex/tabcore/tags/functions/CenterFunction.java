/*
 * Pads the tag text on both sides with a fill string so it sits in the middle of a target width,
 * and returns the result as a single frame.
 */
package be.velledex.tabcore.tags.functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import be.velledex.tabcore.net.NumberCheck;

/**
 * Center function
 * 
 */
public class CenterFunction extends TagFunction {

	public CenterFunction() {
		super("center");
		setAnimated(false);
	}

	@Override
	public List<String> execute(String tagContents, Map<String, String> args, TagContext tagContext) {
		List<String> frames = new ArrayList<String>();
		// The width defaults to 16 and the fill to one space; a "width" argument that fails the
		// integer check is ignored.
		int width = 16;
		String fillChar = " ";
		String middle = "";
		if (args.containsKey("width") && NumberCheck.isInteger(args.get("width"))) {
			width = Integer.parseInt(args.get("width"));
		}
		if (args.containsKey("character")) {
			fillChar = args.get("character");
		}

		int textLength = tagContents.length();
		// Text longer than the width is returned as is. Text of exactly the width gives diff 0, so
		// nothing is added.
		if (textLength > width) {
			// No need to center it!
			frames.add(tagContents);
			return frames;
		} else {
			// Diff
			int diff = width - textLength;
			// Comparing against diff / 2 as a double makes each loop run ceil(diff / 2) times. For
			// example, width 16 and "Hello" (5) give diff 11, so 6 fills go on each side. The fill
			// is appended whole, so a multi-character fill adds that many characters per step.
			for (int i = 0; i < ((double) diff / 2); i++) {
				middle += fillChar;
			}

			String finalString = middle + tagContents;

			for (int i = 0; i < ((double) diff / 2); i++) {
				finalString += fillChar;
			}
			frames.add(finalString);
			return frames;
		}
	}

}
