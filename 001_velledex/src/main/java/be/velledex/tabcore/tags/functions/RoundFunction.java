/*
 * Tag function that rounds a numeric input to the number of decimal places given by the "decimals"
 * option, defaulting to zero.
 */
package be.velledex.tabcore.tags.functions;

import be.velledex.tabcore.net.NumberCheck;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RoundFunction extends TagFunction {

	public RoundFunction() {
		super("round");
		setRestricted(false);
	}

	@Override
	public List<String> process(String value, Map<String, String> options, TagContext context) {
		List<String> results = new ArrayList<String>();
		String cleanedString = "";
		// Input not recognised as a number is treated as 0.
		double number = 0;
		if (NumberCheck.isNumberIgnoringSeparators(value)) {
			number = NumberCheck.parseDouble(value, number);
		}
		int decimals = 0;
		if (options.containsKey("decimals")) {
			if (NumberCheck.isNumberIgnoringSeparators(options.get("decimals")))
				try {
					decimals = Integer.parseInt(options.get("decimals"));
				} catch (NumberFormatException e) {
				}
		}
		// Example: "3.14159" with decimals 2 gives round(314.159) = 314, then 3.14;
		// Double.toString does not pad, so 2.5 with decimals 2 prints "2.5", while decimals 0
		// prints the integer form, turning 2.5 into "3".
		double scale = Math.pow(10, decimals);
		double result = (double) Math.round(number * scale) / scale;
		String finalResult = Double.toString(result) + "";
		if (decimals == 0) {
			finalResult = "" + (int) result;
		}
		results.add(finalResult);
		return results;
	}
}
