/*
 * Pads the tagged text to a width (default 16) by putting a fill string (default one space) in
 * front of it, giving one line.
 */
package be.velledex.tabcore.functions;

import be.velledex.tabcore.util.Numbers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RpadTag extends Tag {

	public RpadTag() {
		super("rpad");
		addExample("<rpad width=50>Hello</rpad>", "This will pad 'Hello' to the right.");
	}

	@Override
	public List<String> process(String inside, Map<String, String> arguments) {
		List<String> ret = new ArrayList<String>();
		String space = "";
		int width = 16;
		String character = " ";
		if (arguments.containsKey("width")) {
			if (Numbers.isInteger(arguments.get("width"))) {
				width = Integer.parseInt(arguments.get("width"));
			}
		}
		if (arguments.containsKey("character")) {
			character = arguments.get("character");
		}

		int msgLen = inside.length();
		// Longer text is left alone. Otherwise the width-minus-length fills go first, so 'Hello'
		// with width=8 gives '   Hello'.
		if (msgLen > width) {
			ret.add(inside);
		} else {
			int fill = width - msgLen;
			for (int i = 0; i < fill; ++i) {
				space += character;
			}
			ret.add(space + inside);
		}

		return ret;
	}
}
