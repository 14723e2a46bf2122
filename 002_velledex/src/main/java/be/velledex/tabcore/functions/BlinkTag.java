/*
 * Turns the tagged text into two frames, the text and then an empty string, so cycling through the
 * frames shows the text on and off.
 */
package be.velledex.tabcore.functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BlinkTag extends Tag {

	public BlinkTag() {
		super("blink");
		setDescription("Let the text inside the tags blink on and off");
		addExample("<blink>Hello World!</blink>", "This will blink 'Hello World!' on and off");
	}

	@Override
	public List<String> process(String inside, Map<String, String> arguments) {
		List<String> ret = new ArrayList<String>();
		ret.add(inside);
		ret.add("");
		return ret;
	}
}
