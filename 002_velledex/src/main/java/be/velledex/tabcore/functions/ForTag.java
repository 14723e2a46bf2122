/*
 * Emits one line per iteration for 'times' lines (default 1), replacing each '$' plus variable
 * (default 'i') with the zero-based count, so times=3 turns '#$i' into '#0', '#1', '#2'.
 */
package be.velledex.tabcore.functions;

import be.velledex.tabcore.util.Numbers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ForTag extends Tag {

	public ForTag() {
		super("for");
		setDescription("Itterate a specific amount of times getting an arguments with the itteration count inside the tags");
	}

	@Override
	public List<String> process(String inside, Map<String, String> arguments) {
		List<String> ret = new ArrayList<String>();

		int times = 1;
		if (arguments.containsKey("times")) {
			if (Numbers.isInteger(arguments.get("times"))) {
				times = Integer.parseInt(arguments.get("times"));
			}

		}
		String variable = "i";
		if (arguments.containsKey("variable")) {
			variable = arguments.get("variable");
		}
		for (int i = 0; i < times; i++) {
			// This is a plain substring replace, so '$i' also rewrites the start of longer names
			// such as '$index'.
			ret.add(inside.replace("$" + variable, i + ""));
		}

		return ret;
	}
}
