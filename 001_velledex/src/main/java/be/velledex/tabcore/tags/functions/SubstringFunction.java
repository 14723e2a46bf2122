/*
 * A tag function that returns part of its content, from the begin index up to the end index, as
 * one line.
 */
package be.velledex.tabcore.tags.functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import be.velledex.tabcore.net.NumberCheck;

public class SubstringFunction extends TagFunction {

	public SubstringFunction() {
		super("substring");
		setRestricted(false);
	}

	@Override
	public List<String> process(String input, Map<String, String> arguments,
			TagContext context) {
		List<String> lines = new ArrayList<String>();
		int begin = 0;
		int end = input.length();

		if (arguments.containsKey("begin")) {
			if (NumberCheck.isInteger(arguments.get("begin"))) {
				begin = Integer.parseInt(arguments.get("begin"));
			}
		}

		if (arguments.containsKey("end")) {
			if (NumberCheck.isInteger(arguments.get("end"))) {
				end = Integer.parseInt(arguments.get("end"));
			}
		}

		// Bounds past the text are moved onto it, so a short text gives what it has
		end = Math.max(0, Math.min(end, input.length()));
		// end is clamped into 0..length and begin into 0..end. For "Hello", begin 3 and end 10
		// give "lo", while begin 4 and end 2 give "".
		begin = Math.max(0, Math.min(begin, end));
		lines.add(input.substring(begin, end));
		return lines;
	}

}
