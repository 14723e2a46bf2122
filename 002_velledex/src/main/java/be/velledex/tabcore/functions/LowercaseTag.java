/*
 * Replaces the tagged text with its lowercase form on one line; color codes written as '&A' become
 * '&a' as well.
 */
package be.velledex.tabcore.functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LowercaseTag extends Tag {

	public LowercaseTag() {
		super("lowercase");
		addExample("<lowercase>HeLLo</lowercase>", "Puts the text in small letters.");
	}

	@Override
	public List<String> process(String inside, Map<String, String> arguments) {
		List<String> ret = new ArrayList<String>();
		ret.add(inside.toLowerCase());
		return ret;
	}
}
