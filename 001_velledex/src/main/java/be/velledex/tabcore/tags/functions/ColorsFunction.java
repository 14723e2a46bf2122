/*
 * Returns, as one frame, the color and format codes still in effect at the end of the tag text.
 */
package be.velledex.tabcore.tags.functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;

/**
 * Colors function
 * 
 * 
 */
public class ColorsFunction extends TagFunction {

	public ColorsFunction() {
		super("colors");
		setDescription("Gives you just the colors in the string inside");
		addExample("<colors>Hello &2World!</colors>",
				"This will return green");
		setAnimated(false);
	}

	@Override
	public List<String> execute(String tagContents, Map<String, String> args, TagContext tagContext) {
		List<String> frames = new ArrayList<String>();
		// getLastColors scans section-sign codes and returns the last color plus any formats after
		// it, or an empty string when there are none.
		String colorCodes = ChatColor.getLastColors(tagContents);
		frames.add(colorCodes);
		return frames;
	}

}
