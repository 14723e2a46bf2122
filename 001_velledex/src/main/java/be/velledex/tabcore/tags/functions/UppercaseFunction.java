/*
 * A tag function that returns its content converted to upper case, using the default locale of
 * String.toUpperCase, as one line.
 */
package be.velledex.tabcore.tags.functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UppercaseFunction extends TagFunction {

	public UppercaseFunction() {
		super("uppercase");
		setRestricted(false);
	}

	@Override
	public List<String> process(String input, Map<String, String> arguments,
			TagContext context) {
		List<String> lines = new ArrayList<String>();
		lines.add(input.toUpperCase());
		return lines;
	}

}
