/*
 * A tag function that returns its content unchanged unless the content is empty, in which case the
 * "value" argument is returned instead.
 */
package be.velledex.tabcore.tags.functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WhenEmptyFunction extends TagFunction {

	public WhenEmptyFunction() {
		super("whenempty");
		// Raw arguments make expand take the content from the original text rather than the
		// placeholder-expanded text.
		setRawArgs(true);
		setRestricted(false);
	}

	@Override
	public List<String> process(String content, Map<String, String> arguments,
			TagContext context) {
		List<String> lines = new ArrayList<String>();
		if (arguments.containsKey("value")) {
			String value = arguments.get("value");
			// Without a "value" argument, the content is returned as it is, even when it is empty.
			if (!content.equalsIgnoreCase("")) {
				lines.add(content);
			} else {
				lines.add(value);
			}
		} else {
			lines.add(content);
		}
		return lines;
	}

}
