/*
 * A restricted tag function that makes one frame per visible character of its content. The color
 * taken from the content is reapplied around each character position in turn, which gives a wave
 * effect when the frames are cycled.
 */
package be.velledex.tabcore.tags.functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;

import be.velledex.tabcore.util.ChatColors;

public class WaveFunction extends TagFunction {

	public WaveFunction() {
		super("wave");
		setRestricted(true);
	}

	@Override
	public List<String> process(String content, Map<String, String> arguments,
			TagContext context) {
		List<String> lines = new ArrayList<String>();
		// Color codes are stripped so that frame indexes count visible characters only. The frame
		// count equals the length of the stripped text.
		ChatColor color = ChatColors.toChatColor(ChatColors.format(content));
		String decolored = ChatColors.strip(content);
		for (int i = 0; i < decolored.length(); i++) {
			int nextChar = i + 1;
			// Since i is always less than the length, nextChar is i + 1 here, so frame i splits
			// the text into the part before index i, the character at i and the rest.
			if (nextChar > decolored.length()) {
				nextChar = i;
			}
			lines.add(ChatColors.format(color + decolored.substring(0, i) + ""
					+ decolored.substring(i, nextChar) + color
					+ decolored.substring(nextChar)));
		}
		return lines;
	}

}
