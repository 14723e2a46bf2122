/*
 * Pads the tagged text to a width (default 16) by appending a fill string (default one space)
 * after it, giving one line.
 */
package be.velledex.tabcore.functions;

import be.velledex.tabcore.util.Numbers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LpadTag extends Tag {

	public LpadTag() {
		super("lpad");
		setDescription("Pad your text to the left over a width of X with a specific character");
		addExample("<lpad width=50>Hello</lpad>", "This will pad 'Hello' to the left.");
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
		String ret2 = "";
		// Text longer than width is returned as is. Otherwise the fill is appended width minus
		// length times, so 'Hello' with width=8 becomes 'Hello   '. A multi-character fill makes
		// the result longer than width.
		if (msgLen > width) {
			ret2 = inside;
		} else {
			int fill = width - msgLen;

			ret2 = inside;
			for (int i = 0; i < fill; ++i) {
				ret2 += character;
			}
		}
		ret.add(ret2);

		return ret;
	}
}
