/*
 * A tag function that maps characters through a pair of parallel tables and returns the mapped
 * text as one line.
 */
package be.velledex.tabcore.tags.functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CharMapFunction extends TagFunction {

	public CharMapFunction() {
		super("");
		setRestricted(false);
	}

	@Override
	public List<String> process(String input, Map<String, String> arguments,
			TagContext context) {
		List<String> lines = new ArrayList<String>();
		String allowedChar = "";
		String replacementChar = "";

		allowedChar += "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
		replacementChar += "";

		allowedChar += "0123456789";
		replacementChar += "";

		char c;
		String replacedString = "";
		String toBeReplaced = input;
		int index = -1;
		for (int i = 0; i < toBeReplaced.length(); i++) {
			c = toBeReplaced.charAt(i);
			// A character found in allowedChar is replaced by the character at the same index in
			// replacementChar. Any other character is copied unchanged, so the two tables must
			// stay aligned index by index.
			index = allowedChar.indexOf(c);

			replacedString += (index != -1 ? replacementChar.charAt(index) : c);
		}

		lines.add(new StringBuilder(replacedString).toString());
		return lines;
	}

}
