/*
 * Repeats the tag text for a given number of iterations, one frame each, replacing "$" plus a
 * variable name with the iteration number plus an offset.
 */
package be.velledex.tabcore.tags.functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import be.velledex.tabcore.net.NumberCheck;

/**
 * For function
 * 
 * 
 */
public class ForFunction extends TagFunction {

	public ForFunction() {
		super("for");
		setDescription("Itterate a specific amount of times getting an arguments with the itteration count inside the tags");
		setAnimated(true);
	}

	@Override
	public List<String> execute(String tagContents, Map<String, String> args, TagContext tagContext) {
		List<String> frames = new ArrayList<String>();
		int add = 0;
		int repeat = 1;

		// The defaults are one iteration, offset 0 and variable "i". Values that fail the integer
		// check keep these defaults.
		if (args.containsKey("times") && NumberCheck.isInteger(args.get("times"))) {
			repeat = Integer.parseInt(args.get("times"));
		}
		if (args.containsKey("add") && NumberCheck.isInteger(args.get("add"))) {
			add = Integer.parseInt(args.get("add"));
		}
		String varName = "i";
		if (args.containsKey("variable")) {
			varName = args.get("variable");
		}

		// With times=3 and add=1, "Slot $i" becomes "Slot 1", "Slot 2" and "Slot 3".
		for (int i = 0; i < repeat; i++) {
			// The replace is literal and not word-bounded, so "$item" also has its "$i" replaced,
			// giving "1tem" on the first frame.
			String c = tagContents.replace("$" + varName, String.valueOf(i + add));
			frames.add(c);
		}
		return frames;
	}

}
