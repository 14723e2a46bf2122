/*
 * Turns the tagged text into fifteen frames, each prefixed with a different ChatColor, which play
 * as a color cycle.
 */
package be.velledex.tabcore.functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;

public class RainbowTag extends Tag {

	public RainbowTag() {
		super("rainbow");
		// The tag is nested, so expandTags passes the inner text before placeholder filling, and
		// each frame gets its own placeholder values when shown.
		setNested(true);
	}

	@Override
	public List<String> process(String inside, Map<String, String> arguments) {
		List<String> ret = new ArrayList<String>();
		ret.add(ChatColor.DARK_RED + inside);
		ret.add(ChatColor.RED + inside);
		ret.add(ChatColor.GOLD + inside);
		ret.add(ChatColor.YELLOW + inside);
		ret.add(ChatColor.DARK_GREEN + inside);
		ret.add(ChatColor.GREEN + inside);
		ret.add(ChatColor.AQUA + inside);
		ret.add(ChatColor.DARK_AQUA + inside);
		ret.add(ChatColor.DARK_BLUE + inside);
		ret.add(ChatColor.BLUE + inside);
		ret.add(ChatColor.LIGHT_PURPLE + inside);
		ret.add(ChatColor.DARK_PURPLE + inside);
		ret.add(ChatColor.WHITE + inside);
		ret.add(ChatColor.GRAY + inside);
		ret.add(ChatColor.DARK_GRAY + inside);
		return ret;
	}
}
