/*
 * A tag function that builds the frames of a horizontal scrolling marquee from its content.
 * Options are read from the arguments and the text is padded. The text is then cut into
 * fixed-width windows, with gap frames added at the ends. A final pass carries color codes across
 * frames, so a frame that begins mid-color keeps the right color.
 */
package be.velledex.tabcore.tags.functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;

import be.velledex.tabcore.net.NumberCheck;

public class ScrollFunction extends TagFunction {

	public ScrollFunction() {
		super("scroll");
	}

	@SuppressWarnings("deprecation")
	@Override
	public List<String> process(String input, Map<String, String> arguments,
			TagContext context) {
		List<String> output = new ArrayList<String>();
		int position = 0;

		ChatColor prefixColor = ChatColor.RESET;

		String message = input;

		// width and space default to 16 and are only overridden by values that NumberCheck accepts
		// as integers.
		int width = 16;

		if (arguments.containsKey("width")) {
			if (NumberCheck.isInteger(arguments.get("width"))) {
				width = Integer.parseInt(arguments.get("width"));
			}
		}

		int space = 16;

		if (arguments.containsKey("space")) {
			if (NumberCheck.isInteger(arguments.get("space"))) {
				space = Integer.parseInt(arguments.get("space"));
			}
		}

		boolean single = false;
		if (arguments.containsKey("single")) {
			single = Boolean.parseBoolean(arguments.get("single"));
		}

		if (arguments.containsKey("minwidth")) {
			if (NumberCheck.isInteger(arguments.get("minwidth"))) {
				int minWidth = Integer.parseInt(arguments.get("minwidth"));
				// Content shorter than minwidth is returned unscrolled as a single line.
				if (input.length() < minWidth) {
					output.add(input);
					return output;
				}
			}
		}

		List<String> data = new ArrayList<String>();

		if (message.length() < width) {
			StringBuilder messageBuilder = new StringBuilder(message);
			// Text shorter than the window is padded with spaces so that the window always has
			// enough text to slide over.
			while (messageBuilder.length() < width) {
				messageBuilder.append(" ");
			}
			message = messageBuilder.toString();
		}

		// Set option for white space
		width = width - 2;
		if (width < 1) {
			width = 1;
		}
		if (space < 0) {
			space = 0;
		}

		StringBuilder whiteSpace = new StringBuilder();
		// In single mode the frames that bring the text in from blank space come first; otherwise
		// the same frames are added at the end.
		if (single) {
			// Initialize whitespaces
			for (int i = 0; i < space; i++) {
				if (whiteSpace.length() < width) {
					whiteSpace.append(" ");
				}
			}
			for (int i = 0; i < space; i++) {
				if (i > whiteSpace.length())
					break;
				data.add(whiteSpace.substring(0, whiteSpace.length() - i)
						+ message.substring(0, width
								- (space > width ? width : space) + i));
			}
		}

		// Color codes are translated only after padding, so the section-sign pairs count toward
		// the length used for windowing.
		message = ChatColor.translateAlternateColorCodes('&', message);

		// Sliding window over the text. With "Hello" and a window of 2, this gives "He", "el" and
		// "ll".
		for (int i = 0; i < (message.length() - width); i++) {
			// Scroll from left to right
			data.add(message.substring(i, i + width));
		}

		// Frames where the tail of the text moves out and spaces fill the window, with the
		// whitespace growing by one each step up to the window width.
		for (int i = 0; i < space; i++) {
			// Scroll from left to right included whiteSpace at end
			data.add(message.substring(
					message.length() - width + (i > width ? width : i),
					message.length())
					+ whiteSpace.toString());
			if (whiteSpace.length() < width) {
				whiteSpace.append(" ");
			}
		}

		// Frames where the head of the text reappears after the gap; when space is at least the
		// window width this loop adds nothing.
		for (int i = 0; i < width - space; i++) {
			// Scroll from left to right included whiteSpace in center
			data.add(message.substring(
					message.length() - width + space + i, message.length())
					+ whiteSpace.toString()
					+ message.substring(0, i));
		}

		if (!single) {
			for (int i = 0; i < space; i++) {
				if (i > whiteSpace.length())
					break;
				data.add(whiteSpace.substring(0, whiteSpace.length() - i)
						+ message.substring(0, width
								- (space > width ? width : space) + i));
			}
		}

		// One scroll step less for every color code
		int nrOfColorCodes = countColorCodes(input);

		for (int i = 0; i < data.size() - nrOfColorCodes; i++) {
			// Unfortunately we need to find all color codes and set the color
			// at every loop
			StringBuilder builder = lineAt(data, position++);

			// A frame ending in a lone color character would join the prefix color of the next
			// line, so that character is blanked.
			if (builder.charAt(builder.length() - 1) == ChatColor.COLOR_CHAR) {
				builder.setCharAt(builder.length() - 1, ' ');
			}

			// A frame that starts with a valid color code updates the color carried forward. The
			// next frame is then emitted in its place, with its first character blanked where the
			// code's letter would sit.
			if (builder.charAt(0) == ChatColor.COLOR_CHAR) {
				ChatColor newColor = ChatColor.getByChar(builder.charAt(1));
				if (newColor != null) {
					prefixColor = newColor;
					builder = lineAt(data, position++);
					if (builder.charAt(0) != ' ') {
						builder.setCharAt(0, ' ');
					}
				}
			}
			output.add(prefixColor + builder.toString());
		}
		return output;
	}

	/**
	 * Counts both '&' and section-sign markers that are followed by a valid color character; a
	 * marker in the last position is ignored.
	 */
	private static int countColorCodes(String toCount) {
		if (toCount == null)
			return 0;
		final int charsInString = toCount.length();
		int result = 0;
		for (int i = charsInString - 1; i > -1; i--) {
			char c = toCount.charAt(i);
			if ((c == ChatColor.COLOR_CHAR || c == '&') && (i < charsInString - 1)) {
				if (ChatColor.getByChar(toCount.charAt(i + 1)) != null)
					result++;
			}
		}
		return result;
	}

	/**
	 * Make sure the line at the location exists
	 * 
	 * @param list
	 * @param position
	 * @return Line
	 */
	private static StringBuilder lineAt(List<String> list, int position) {
		// The index wraps with a modulo so that skipping ahead past the last frame starts again at
		// the first. The increment here only changes the local copy, so callers advance their own
		// position.
		return new StringBuilder(list.get(position++ % list.size()).substring(
				0));
	}

}
