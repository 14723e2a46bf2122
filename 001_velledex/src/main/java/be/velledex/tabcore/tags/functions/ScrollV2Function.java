/*
 * A restricted tag function registered as "scrollv2" whose process returns an empty list, which
 * expand treats as leaving the input line as it is.
 */
package be.velledex.tabcore.tags.functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ScrollV2Function extends TagFunction {

	public ScrollV2Function() {
		super("scrollv2");
		setRestricted(true);
	}

	@Override
	public List<String> process(String content, Map<String, String> arguments,
			TagContext context) {
		return new ArrayList<String>();
	}

}
