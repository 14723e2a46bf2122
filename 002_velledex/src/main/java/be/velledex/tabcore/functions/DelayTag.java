/*
 * Emits the tagged text once per frame for 'times' frames. The default is 1, which is kept when
 * Numbers.isInteger rejects the argument. A count of zero or less yields no frames, which leaves
 * the tag unexpanded.
 */
package be.velledex.tabcore.functions;

import be.velledex.tabcore.util.Numbers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DelayTag extends Tag {

	public DelayTag() {
		super("delay");
		setDescription(
				"Delay the text inside the tags for X times the interval without updating the placeholders inside");
		addExample("<delay times=10>Hello World!</delay>",
				"This will repeat the text 10 times the interval without refreshing placeholders.");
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
		// The tag is not nested, so its text was taken after placeholder filling and every copy
		// shows the same values.
		for (int i = 0; i < times; i++) {
			ret.add(inside);
		}

		return ret;
	}
}
