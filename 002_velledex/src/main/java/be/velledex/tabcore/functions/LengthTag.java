/*
 * Replaces the tagged text with its character count, which includes any color code characters, so
 * '&aHi' counts as 4.
 */
package be.velledex.tabcore.functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LengthTag extends Tag {

	public LengthTag() {
		super("length");
		addExample("<length>Hello</length>", "Shows the length of the string.");
	}

	@Override
	public List<String> process(String inside, Map<String, String> arguments) {
		List<String> ret = new ArrayList<String>();
		ret.add(inside.length() + "");
		return ret;
	}
}
