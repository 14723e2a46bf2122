/*
 * Replaces the tagged text with one line that holds only the color and format codes still in
 * effect at its end, as found by ChatColor.getLastColors.
 */
package be.velledex.tabcore.functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;

public class ColorsTag extends Tag {

	public ColorsTag() {
		super("colors");
		setDescription("Gives you just the colors in the string inside");
		addExample("<colors>Hello &2World!</colors>", "This will return green");
	}

	@Override
	public List<String> process(String inside, Map<String, String> arguments) {
		List<String> ret = new ArrayList<String>();
		ret.add(ChatColor.getLastColors(inside));
		return ret;
	}
}
