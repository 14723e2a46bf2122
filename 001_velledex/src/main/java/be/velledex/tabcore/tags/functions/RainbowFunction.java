/*
 * Builds an animation of fifteen frames, each the full tag text prefixed with a different color.
 * The colors run from dark red through yellows, greens, blues and purples, then white and two
 * grays.
 */
package be.velledex.tabcore.tags.functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;

/**
 * The frame order is fixed. Adding or removing a color changes the cycle length one for one.
 */
public class RainbowFunction extends TagFunction {

	public RainbowFunction() {
		super("rainbow");
		setRefreshPlaceholders(true);
		setAnimated(true);
	}

	@Override
	public List<String> execute(String tagContents, Map<String, String> args, TagContext tagContext) {
		List<String> frames = new ArrayList<String>();
		// Each prefix is a section-sign color code. A color code inside the tag text overrides it
		// from that point on.
		frames.add(ChatColor.DARK_RED + tagContents);
		frames.add(ChatColor.RED + tagContents);
		frames.add(ChatColor.GOLD + tagContents);
		frames.add(ChatColor.YELLOW + tagContents);
		frames.add(ChatColor.DARK_GREEN + tagContents);
		frames.add(ChatColor.GREEN + tagContents);
		frames.add(ChatColor.AQUA + tagContents);
		frames.add(ChatColor.DARK_AQUA + tagContents);
		frames.add(ChatColor.DARK_BLUE + tagContents);
		frames.add(ChatColor.BLUE + tagContents);
		frames.add(ChatColor.LIGHT_PURPLE + tagContents);
		frames.add(ChatColor.DARK_PURPLE + tagContents);
		frames.add(ChatColor.WHITE + tagContents);
		frames.add(ChatColor.GRAY + tagContents);
		frames.add(ChatColor.DARK_GRAY + tagContents);
		return frames;
	}

}
