/*
 * Emits the tag text unchanged once per requested repetition, so the same text stays up for that
 * many intervals as separate frames.
 */
package be.velledex.tabcore.tags.functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import be.velledex.tabcore.net.NumberCheck;

/**
 * Delay function
 * 
 * 
 */
public class DelayFunction extends TagFunction {

	public DelayFunction() {
		super("delay");
		setDescription("Delay the text inside the tags for X times the interval without updating the placeholders inside");
		addExample("<delay times=10>Hello World!</delay>",
				"This will repeat the text 10 times the interval without refreshing placeholders.");
		setAnimated(true);
	}

	@Override
	public List<String> execute(String tagContents, Map<String, String> args, TagContext tagContext) {
		List<String> frames = new ArrayList<String>();
		int times = 1;
		// The count defaults to 1 when "times" is absent or fails the integer check. Zero or a
		// negative value makes the loop skip, so the list comes back empty.
		if (args.containsKey("times") && NumberCheck.isInteger(args.get("times"))) {
			times = Integer.parseInt(args.get("times"));
		}
		for (int i = 0; i < times; i++) {
			frames.add(tagContents);
		}
		return frames;
	}

}
