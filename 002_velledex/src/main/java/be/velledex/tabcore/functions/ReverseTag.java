/*
 * Reverses the tagged text character by character, so a code such as '&a' ends up as 'a&' in the
 * output.
 */
package be.velledex.tabcore.functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReverseTag extends Tag {

	public ReverseTag() {
		super("reverse");
	}

	@Override
	public List<String> process(String inside, Map<String, String> arguments) {
		List<String> ret = new ArrayList<String>();
		ret.add(new StringBuilder(inside).reverse().toString());
		return ret;
	}
}
