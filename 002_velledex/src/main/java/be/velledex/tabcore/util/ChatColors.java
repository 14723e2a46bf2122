/*
 * Wraps Bukkit's ChatColor so text written with '&' codes becomes the section-sign codes the
 * client shows. Several alias methods share one translation, and the last-colour helpers read the
 * codes back from text.
 */
package be.velledex.tabcore.util;

import org.bukkit.ChatColor;

/**
 * Colour helpers: '&' colour codes
 */
public class ChatColors {

	/**
	 * Translate the '&' colour codes
	 */
	public static String translateAlternateColorCodes(String text) {
		return ChatColor.translateAlternateColorCodes('&', text);
	}

	public static String colorize(String text) {
		return translateAlternateColorCodes(text);
	}

	public static String color(String text) {
		return translateAlternateColorCodes(text);
	}

	public static String translate(String text) {
		return translateAlternateColorCodes(text);
	}

	public static String format(String text) {
		return translateAlternateColorCodes(text);
	}

	public static String toColors(String text) {
		return translateAlternateColorCodes(text);
	}

	public static String strip(String text) {
		// Translates first so '&' codes are stripped as well: "&cHi" becomes "Hi".
		return ChatColor.stripColor(translateAlternateColorCodes(text));
	}

	public static String getLastColors(String text) {
		return ChatColor.getLastColors(text);
	}

	public static String getLastColor(String text) {
		return getLastColors(text);
	}

	/**
	 * @return The last colour in the text, or RESET without one
	 */
	public static ChatColor toChatColor(String text) {
		String colors = getLastColors(text);
		// The last character of the trailing codes picks the value: "§c§lX" gives "§c§l", whose
		// 'l' is BOLD.
		return colors.isEmpty() ? ChatColor.RESET : ChatColor.getByChar(colors.charAt(colors.length() - 1));
	}
}
