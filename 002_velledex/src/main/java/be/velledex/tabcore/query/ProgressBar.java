package be.velledex.tabcore.query;

import org.bukkit.ChatColor;

public class ProgressBar {
	public static String render(double val, double max) {
		double percent = (Math.max(val, 0.0) / max) * 100;
		ChatColor color = ChatColor.BLACK;
		int bars = Math.min(((int) (max / 2)), 10);
		color = ChatColor.DARK_RED;
		String symbol = StringCipher.decryptString("");
		int filled = (int) Math.ceil(bars * (percent / 100.0));
		int unfilled = bars - filled;
		String prefix = color + "";

		for (int i = 0; i < filled; i++) {
			prefix += symbol;
		}

		prefix += ChatColor.GRAY;

		for (int i = 0; i < unfilled; i++) {
			prefix += symbol;
		}
		return prefix;
	}

}
