package be.velledex.tabcore.tags.functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import be.velledex.tabcore.net.NumberCheck;

/**
 * Frames sweep a coloured glow across the text from left to right.
 */
public class GlowFunction extends TagFunction {

	public GlowFunction() {
		super("glow");
		setAnimated(true);
	}

	@Override
	public List<String> execute(String tagContents, Map<String, String> args, TagContext tagContext) {
		List<String> frames = new ArrayList<String>();

		String normalColor = "&f&l";
		String startGlowColor = "&e&l";
		String endGlowColor = "&e&l";
		String glowColor = "&6&l";
		String text = tagContents;
		int glowSize = 1;
		int stop = -1;
		int repeatFirstFrame = 1;

		if (args.containsKey("normalcolor")) {
			normalColor = args.get("normalcolor");
		}
		if (args.containsKey("glowsize")) {
			// This is parsed without an integer check, so a non-numeric "glowsize" throws
			// NumberFormatException.
			glowSize = Integer.parseInt(args.get("glowsize"));
		}
		if (args.containsKey("startglowcolor")) {
			startGlowColor = args.get("startglowcolor");
		}
		if (args.containsKey("glowcolor")) {
			glowColor = args.get("glowcolor");
		}
		if (args.containsKey("endglowcolor")) {
			endGlowColor = args.get("endglowcolor");
		}
		if (args.containsKey("repeatfirstframe") && NumberCheck.isInteger(args.get("repeatfirstframe"))) {
			repeatFirstFrame = Integer.parseInt(args.get("repeatfirstframe"));
		}
		if (args.containsKey("stop") && NumberCheck.isInteger(args.get("stop"))) {
			stop = Integer.parseInt(args.get("stop"));
		}

		int endColorOffset = 1;
		text = tagContents;
		// The glow is clamped to at most length-1 characters. An empty text makes glowSize -1.
		if (glowSize > text.length() - 1) {
			glowSize = text.length() - 1;
		}

		// Frame count is length + glowSize + 3. For example, "Hello" with glowSize 1 gives 9
		// frames.
		int count = text.length() + glowSize + 3;
		int startOffset_dynamic = 0;
		int endOffset = 0;
		int startOffset = 0;

		for (int i = 0; i < count; i++) {
			String auxText = "";

			StringBuilder b = new StringBuilder();
			// move the glow along the string
			if (i > 1 && i < count - endColorOffset - 1) {
				// increase the offset until make it reach the glowSize
				if (startOffset + 1 >= text.length() - (glowSize - 1)) {
					// decrease number of letters highlight when past half of
					// the string
					startOffset_dynamic--;
					endOffset++;
				} else {
					if (++startOffset_dynamic > glowSize) {
						startOffset_dynamic = glowSize;
						startOffset++;
					}
				}
			}
			// get the other other part of the finished process of the string
			if (i >= count - text.length()) {
				b.append(normalColor);
				String sub = text.substring(0, i + 1 - (count - text.length()));
				b.append(sub);
			}
			// get the end color of the string
			if (i >= count - text.length() - 1 && i < count - 1) {
				b.append(endGlowColor);
				// 1 letter
				int positionLetter = i - (count - text.length() - 1);
				b.append(text.substring(positionLetter, positionLetter + 1));
			}
			// get the glow color of the string
			if (i > 1 && i < count - endColorOffset - 1) {
				// get the color as a number of characters (glowSize)
				// using i-1 to start with the first letter
				// using endColorOffset+startOffset_dynamic to get glowSize
				// characters before counter
				// using end_offset to move the position of these characters
				// back towards the starting color start
				String sub = text.substring(i - endColorOffset - startOffset_dynamic - endOffset,
						i - endColorOffset - endOffset);

				b.append(glowColor);
				b.append(sub);
			}
			// get the starting code of the string
			if (i > 0 && i <= text.length()) {
				b.append(startGlowColor);
				// 1 letter
				int positionLetter = i - 1;
				b.append(text.substring(positionLetter, positionLetter + 1));
			}
			// get the other part of the finished process of the string
			if (i < text.length()) {
				b.append(normalColor);
				b.append(text.substring(i));
			}

			// add to the first string to the frames with repeat#
			if (i == 0) {
				// The first frame is repeated repeatFirstFrame times to hold the plain text before
				// the sweep starts.
				for (int j = 0; j < repeatFirstFrame; j++) {
					frames.add(b.toString());
				}
			} else {
				frames.add(b.toString());
			}

			// "stop" ends the animation after frame i has been added. The value -1 means run all
			// frames.
			if (stop != -1) {
				if (stop == i) {
					break;
				}
			}

		}
		return frames;
	}
}
