/*
 * A tag function that keeps its content only when the numeric "value" argument lies within "begin"
 * and "end"; otherwise it returns an empty line.
 */
package be.velledex.tabcore.tags.functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import be.velledex.tabcore.net.NumberCheck;

public class WhenRangeFunction extends TagFunction {

	public WhenRangeFunction() {
		super("whenrange");
		setRawArgs(false);
		setRestricted(false);
	}

	@Override
	public List<String> process(String content, Map<String, String> arguments,
			TagContext context) {
		List<String> lines = new ArrayList<String>();
		// A missing or non-numeric argument leaves its default of 0, so with no arguments the
		// value 0 falls inside 0..0 and the content is kept.
		double begin = 0;
		double end = 0;
		double value = 0;

		if (arguments.containsKey("begin")) {
			String beginValue = arguments.get("begin");
			if (NumberCheck.isNumberIgnoringSeparators(beginValue)) {
				// Only values that NumberCheck accepts are parsed, with the current value as the
				// fallback.
				begin = NumberCheck.parseDouble(beginValue, begin);
			}
		}

		if (arguments.containsKey("end")) {
			String endValue = arguments.get("end");
			if (NumberCheck.isNumberIgnoringSeparators(endValue)) {
				end = NumberCheck.parseDouble(endValue, end);
			}
		}

		if (arguments.containsKey("value")) {
			String valValue = arguments.get("value");
			if (NumberCheck.isNumberIgnoringSeparators(valValue)) {
				value = NumberCheck.parseDouble(valValue, value);
			}
		}

		// Both bounds are inclusive: begin 10, end 20 and value 20 keep the content. A begin
		// greater than end never matches.
		if (value >= begin && value <= end) {
			lines.add(content);
		} else {
			lines.add("");
		}

		return lines;
	}

}
