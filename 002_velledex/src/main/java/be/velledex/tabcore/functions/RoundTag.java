/*
 * Rounds the tagged number to 'decimals' places (default 0) and prints it. If
 * Numbers.isLenientInteger rejects the text, the value is 0.
 */
package be.velledex.tabcore.functions;

import be.velledex.tabcore.util.Numbers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RoundTag extends Tag {

	public RoundTag() {
		super("round");
	}

	@Override
	public List<String> process(String inside, Map<String, String> arguments) {
		List<String> ret = new ArrayList<String>();
		String displayedValue = "";
		double value = 0.0;
		if (Numbers.isLenientInteger(inside)) {
			value = Double.parseDouble(inside);
		}
		int decimals = 0;
		if (arguments.containsKey("decimals")) {
			if (Numbers.isLenientInteger(arguments.get("decimals"))) {
				decimals = Integer.parseInt(arguments.get("decimals"));
			}
		}

		double powLength = Math.pow(10, decimals);
		// Scale, round, then scale back: 3.14159 with decimals=2 gives 314 and then 3.14. Zero
		// decimals prints an int, and trailing zeros are dropped, so 2.5 with decimals=2 prints
		// 2.5.
		double roundTimesPow = Math.round(value * powLength);
		double real = roundTimesPow / powLength;
		displayedValue = Double.toString(real) + "";
		if (decimals == 0) {
			displayedValue = (int) real + "";
		}
		ret.add(displayedValue);

		return ret;
	}
}
