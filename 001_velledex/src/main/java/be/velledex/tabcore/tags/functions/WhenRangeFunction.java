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
		double begin = 0;
		double end = 0;
		double value = 0;

		if (arguments.containsKey("begin")) {
			String beginValue = arguments.get("begin");
			if (NumberCheck.isNumberIgnoringSeparators(beginValue)) {
				try {
					begin = Double.parseDouble(beginValue);
				} catch (NumberFormatException e) {
				}
			}
		}

		if (arguments.containsKey("end")) {
			String endValue = arguments.get("end");
			if (NumberCheck.isNumberIgnoringSeparators(endValue)) {
				try {
					end = Double.parseDouble(endValue);
				} catch (NumberFormatException e) {
				}
			}
		}

		if (arguments.containsKey("value")) {
			String valValue = arguments.get("value");
			if (NumberCheck.isNumberIgnoringSeparators(valValue)) {
				try {
					value = Double.parseDouble(valValue);
				} catch (NumberFormatException e) {
				}
			}
		}

		if (value >= begin && value <= end) {
			lines.add(content);
		} else {
			lines.add("");
		}

		return lines;
	}

}
