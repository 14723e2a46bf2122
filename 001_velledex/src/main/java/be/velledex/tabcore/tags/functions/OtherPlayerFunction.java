/*
 * Resolves placeholders in the tag text for the player named by the "player" argument instead of
 * the viewer. It returns the filled text, or an error line, as the single frame.
 */
package be.velledex.tabcore.tags.functions;

import be.velledex.tabcore.placeholders.Placeholder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;

/**
 * Other player function
 * 
 * 
 */
public class OtherPlayerFunction extends TagFunction {

	public OtherPlayerFunction() {
		super("otherplayer");
		setRefreshPlaceholders(true);
		setAnimated(false);
	}

	/**
	 * The suppression covers the name-based Bukkit.getOfflinePlayer(String) lookup, which Bukkit
	 * marks deprecated.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public List<String> execute(String tagContents, Map<String, String> args, TagContext tagContext) {
		List<String> frames = new ArrayList<String>();

		if (args.containsKey("player")) {
			OfflinePlayer p = Bukkit.getOfflinePlayer(args.get("player"));
			if (p == null) {
				frames.add("&cERR: Invalid player");
			} else {
				// Placeholder.getPlaceholders fills a fresh sorted map from the text for that
				// player. Its keys are then applied in sorted order, and each one changes
				// tagContents before the next is tried.
				TreeMap<String, String> placeholders = Placeholder.getPlaceholders(new TreeMap<String, String>(),
						tagContents, p);
				for (String k : placeholders.keySet()) {
					// Each placeholder key (a quoted pattern) is replaced by its quoted value, so
					// "$" or "\" in either one is kept as plain text.
					tagContents = tagContents.replaceAll(k, Matcher.quoteReplacement(placeholders.get(k)));
				}
				frames.add(tagContents);
			}
		} else {
			// Without a "player" argument no lookup happens and the frame is this red error text.
			frames.add("&cERR: No player arg");
		}
		return frames;
	}

}
