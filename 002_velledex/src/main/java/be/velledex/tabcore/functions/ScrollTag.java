/*
 * Turns the tagged text into marquee frames that scroll left through a window two characters
 * narrower than width (default 16). A gap of 'space' blanks (default 16) follows the text before
 * it wraps around. Plain slices are built first, then a second pass carries color codes across
 * frames. single=true moves the slide-in frames from the end to the start.
 */
package be.velledex.tabcore.functions;

import be.velledex.tabcore.util.Numbers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;

public class ScrollTag extends Tag {

	public ScrollTag() {
		super("scroll");
	}

	@Override
	public List<String> process(String inside, Map<String, String> arguments) {
		List<String> ret = new ArrayList<String>();
		int position = 0;
		int tabsize = 16;
		String text = inside;
		int maxwidth = 16;
		ChatColor color = ChatColor.RESET;
		if (arguments.containsKey("width")) {
			if (Numbers.isInteger(arguments.get("width"))) {
				maxwidth = Integer.parseInt(arguments.get("width"));
			}
		}
		if (arguments.containsKey("space")) {
			if (Numbers.isInteger(arguments.get("space"))) {
				tabsize = Integer.parseInt(arguments.get("space"));
			}
		}
		boolean padding = false;
		if (arguments.containsKey("single")) {
			padding = Boolean.parseBoolean(arguments.get("single"));
		}

		List<String> ret2 = new ArrayList<String>();
		StringBuilder fullMsg = new StringBuilder(text);

		if (text.length() < maxwidth) {
			while (fullMsg.length() < maxwidth) {
				fullMsg.append(" ");
			}
			text = fullMsg.toString();
		}

		maxwidth -= 2;
		if (maxwidth < 1) {
			maxwidth = 1;
		}

		if (tabsize < 0) {
			tabsize = 0;
		}

		StringBuilder tabStr = new StringBuilder();
		if (padding) {
			for (int i = 0; i < tabsize; ++i) {

				if (tabStr.length() < maxwidth) {
					tabStr.append(" ");
				}

			}
			for (int i = 0; i < tabsize && i <= tabStr.length(); ++i) {
				ret2.add(tabStr.substring(0, tabStr.length() - i) + text.substring(0, maxwidth - ((tabsize > maxwidth) ? maxwidth
						: tabsize) + i));
			}
		}
		fullMsg = new StringBuilder(ChatColor.translateAlternateColorCodes('&', text));
		// With 'abcdefgh', width=6 and space=2, the window is 4, giving abcd, bcde, cdef and defg
		// here. Next come 'efgh' and 'fgh ' as the gap grows, then 'gh  ' and 'h  a' as the start
		// wraps in. '  ab' and ' abc' come last: ten frames that loop back to abcd.
		for (int i = 0; i < fullMsg.length() - maxwidth; ++i) {
			ret2.add(fullMsg.substring(i, i + maxwidth));
		}
		for (int i = 0; i < tabsize; ++i) {
			ret2.add(fullMsg.substring(fullMsg.length() - maxwidth + ((i > maxwidth) ? maxwidth : i), fullMsg.length())
					+ tabStr);
			if (tabStr.length() < maxwidth) {
				tabStr.append(" ");
			}
		}
		for (int i = 0; i < maxwidth - tabsize; ++i) {
			ret2.add(fullMsg.substring(fullMsg.length() - maxwidth + tabsize + i, fullMsg.length()) + tabStr
					+ fullMsg.substring(0, i));
		}

		if (!padding) {
			for (int i = 0; i < tabsize && i <= tabStr.length(); ++i) {
				ret2.add(tabStr.substring(0, tabStr.length() - i) + fullMsg.substring(0, maxwidth - ((tabsize > maxwidth) ? maxwidth
						: tabsize) + i));
			}
		}

		// The frame count is cut by the number of color codes, since a frame that starts with a
		// code is skipped below.
		int ccount = countColorCodes(inside);
		for (int i = 0; i < ret2.size() - ccount; ++i) {
			StringBuilder modifiedMsg = segmentAt(ret2, position);
			position++;

			// A code character cut off at the end of a frame is blanked.
			if (modifiedMsg.charAt(modifiedMsg.length() - 1) == ChatColor.COLOR_CHAR) {
				modifiedMsg.setCharAt(modifiedMsg.length() - 1, ' ');
			}

			// A frame that starts with a valid code sets the color for this and later frames. It
			// is replaced by the next frame, whose first character is blanked.
			if (modifiedMsg.charAt(0) == ChatColor.COLOR_CHAR) {

				ChatColor c = ChatColor.getByChar(modifiedMsg.charAt(1));
				if (c != null) {
					color = c;
					modifiedMsg = segmentAt(ret2, position);
					position++;
					if (modifiedMsg.charAt(0) != ' ') {
						modifiedMsg.setCharAt(0, ' ');
					}
				}

			}

			ret.add(color + modifiedMsg.toString());
		}
		return ret;
	}

	/**
	 * Counts each '§' or '&' followed by a character that ChatColor.getByChar accepts; a marker at
	 * the very end is not counted.
	 */
	private static int countColorCodes(String inputString) {
		if (inputString == null) {
			return 0;
		}
		int sizeOfInput = inputString.length();
		int count = 0;
		for (int i = sizeOfInput - 1; i > -1; --i) {
			char curr = inputString.charAt(i);
			if ((curr == ChatColor.COLOR_CHAR) || (curr == '&')) {
				if ((i < sizeOfInput - 1) && (ChatColor.getByChar(inputString.charAt(i + 1)) != null)) {
					++count;
				}
			}
		}
		return count;
	}

	/**
	 * Reads frames cyclically, so positions past the end wrap to the start.
	 */
	private static StringBuilder segmentAt(List<String> message, int position) {
		return new StringBuilder(message.get(position++ % message.size()).substring(0));
	}
}
