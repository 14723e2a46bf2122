/*
 * Emits the tagged text 'times' times. The default is 1, which is kept when Numbers.isInteger
 * rejects the argument.
 */
package be.velledex.tabcore.functions;

import be.velledex.tabcore.util.Numbers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RepeatTag extends Tag {

	public RepeatTag() {
		super("repeat");
		// Unlike DelayTag, this tag is nested, so copies keep their placeholders and each frame is
		// filled with current values when served.
		setNested(true);
		addExample("<repeat times=10>Hello World!</repeat>",
				"This will repeat the text 10 times with refreshing placeholders.");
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
		for (int i = 0; i < times; i++) {
			ret.add(inside);
		}

		return ret;
	}
}
