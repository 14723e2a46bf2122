/*
 * A tag function that returns its content with leading and trailing whitespace removed as one
 * line.
 */
package be.velledex.tabcore.tags.functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TrimFunction extends TagFunction {

	public TrimFunction() {
		super("trim");
		setRestricted(false);
	}

	@Override
	public List<String> process(String input, Map<String, String> arguments,
			TagContext context) {
		List<String> lines = new ArrayList<String>();
		lines.add(input.trim());
		return lines;
	}

}
