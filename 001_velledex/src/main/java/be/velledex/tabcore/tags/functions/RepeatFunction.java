/*
 * Emits the tag text unchanged once per requested repetition. It builds the same frames as the
 * delay tag but switches placeholder refreshing on in its constructor.
 */
package be.velledex.tabcore.tags.functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import be.velledex.tabcore.net.NumberCheck;

/**
 * Repeat function
 * 
 * 
 */
public class RepeatFunction extends TagFunction {

	public RepeatFunction() {
		super("repeat");
		setRefreshPlaceholders(true);
		addExample("<repeat times=10>Hello World!</repeat>",
				"This will repeat the text 10 times with refreshing placeholders.");
		setAnimated(true);
	}

	@Override
	public List<String> execute(String tagContents, Map<String, String> args, TagContext tagContext) {
		List<String> frames = new ArrayList<String>();
		int times = 1;
		// "times" defaults to 1 when absent or when it fails the integer check. Zero or a negative
		// value yields an empty frame list.
		if (args.containsKey("times") && NumberCheck.isInteger(args.get("times"))) {
			times = Integer.parseInt(args.get("times"));
		}
		for (int i = 0; i < times; i++) {
			frames.add(tagContents);
		}
		return frames;
	}

}
