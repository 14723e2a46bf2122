/*
 * Builds a typing animation as a frame list. First come blank cursor frames, then growing prefixes
 * of the text, then the full text held, and then, unless disabled, the text shrinking back to
 * nothing. A shared index cycles the trailing cursor character through three spaces and two
 * underscores, and it carries over between phases so the blink stays continuous. The class
 * registers under the tag name "cmd".
 */
package be.velledex.tabcore.tags.functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import be.velledex.tabcore.net.NumberCheck;

/**
 * Typewriter function
 * 
 * 
 */
public class TypewriterFunction extends TagFunction {

	public TypewriterFunction() {
		super("cmd");
		setAnimated(true);
		setRefreshPlaceholders(false);
	}

	@Override
	public List<String> execute(String tagContents, Map<String, String> args, TagContext tagContext) {
		List<String> frames = new ArrayList<String>();
		// Defaults: three blink cycles before typing, ten full-text frames, and deletion enabled.
		int repeatStart = 3;
		int repeatMiddle = 10;
		boolean multiply = true;

		if (args.containsKey("repeatstart") && NumberCheck.isInteger(args.get("repeatstart"))) {
			repeatStart = Integer.parseInt(args.get("repeatstart"));
		}
		if (args.containsKey("repeatmiddle") && NumberCheck.isInteger(args.get("repeatmiddle"))) {
			repeatMiddle = Integer.parseInt(args.get("repeatmiddle"));
		}
		if (args.containsKey("backwards")) {
			// Boolean.parseBoolean returns true only for "true", ignoring case, so any other value
			// turns the deletion phase off.
			multiply = Boolean.parseBoolean(args.get("backwards"));
		}
		// Each pass adds one full five-frame blink cycle, so the default of 3 adds 15 cursor-only
		// frames.
		for (int i = 0; i < repeatStart; i++) {
			frames.add(" ");
			frames.add(" ");
			frames.add(" ");
			frames.add("_");
			frames.add("_");
		}
		// Write text
		List<String> parts = new ArrayList<String>();
		// Prefixes run from length 1 to length minus 1, so "Hey" gives "H" and "He". Text of zero
		// or one character produces no typing frames.
		for (int i = 1; i < tagContents.length(); i++) {
			parts.add(tagContents.substring(0, i));
		}
		int index = 0;
		for (String part : parts) {
			// Index positions 0 to 2 append a space and 3 to 4 an underscore, then the index wraps
			// to 0.
			if (index == 0 || index == 1 || index == 2) {
				part += " ";
			}
			if (index == 3 || index == 4) {
				part += "_";
			}
			index++;
			if (index > 4) {
				index = 0;
			}
			frames.add(part);
		}
		parts.clear();
		// The full text is repeated with the cursor cycle continuing from where typing left off.
		for (int i = 0; i < repeatMiddle; i++) {
			String part = tagContents;
			if (index == 0 || index == 1 || index == 2) {
				part += " ";
			}
			if (index == 3 || index == 4) {
				part += "_";
			}
			index++;
			if (index > 4) {
				index = 0;
			}
			frames.add(part);
		}

		if (multiply) {
			parts.clear();
			// Prefixes shrink from length minus 1 down to 0, so the last deletion frame is the
			// bare cursor.
			for (int i = tagContents.length() - 1; i >= 0; i--) {
				parts.add(tagContents.substring(0, i));
			}
			for (String part : parts) {
				if (index == 0 || index == 1 || index == 2) {
					part += " ";
				}
				if (index == 3 || index == 4) {
					part += "_";
				}
				index++;
				if (index > 4) {
					index = 0;
				}
				frames.add(part);
			}
			if (index != 0) {
				int oldIndex = index;
				// Finish the cursor blink cycle on an empty line
				for (int i = 0; i < 4 - (oldIndex - 1); i++) {
					String part = "";
					if (index == 0 || index == 1 || index == 2) {
						part += " ";
					}
					if (index == 3 || index == 4) {
						part += "_";
					}
					index++;
					if (index > 4) {
						index = 0;
					}
					frames.add(part);
				}
			}
		}
		return frames;
	}

}
