/*
 * A restricted tag function that turns its content into two frames, the text and then an empty
 * line, so showing the frames in turn makes the text blink on and off.
 */
package be.velledex.tabcore.tags.functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BlinkFunction extends TagFunction {

	public BlinkFunction() {
		super("blink");
		setDescription("Let the text inside the tags blink on and off");
		addExample("<blink>Hello World!</blink>",
				"This will blink 'Hello World!' on and off");
		setRestricted(true);
	}

	@Override
	public List<String> process(String input, Map<String, String> arguments,
			TagContext context) {
		List<String> lines = new ArrayList<String>();
		lines.add(input);
		lines.add("");
		return lines;
	}

}
