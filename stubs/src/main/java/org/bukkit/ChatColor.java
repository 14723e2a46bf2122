// Stand-in for the Bukkit API: org.bukkit.ChatColor, the colour and format codes (in Bukkit's order).
package org.bukkit;

public enum ChatColor {
	BLACK('0'), DARK_BLUE('1'), DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'),
	GRAY('7'), DARK_GRAY('8'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'),
	WHITE('f'), MAGIC('k', true), BOLD('l', true), STRIKETHROUGH('m', true), UNDERLINE('n', true),
	ITALIC('o', true), RESET('r');

	public static final char COLOR_CHAR = '\u00A7';
	private static final String ALL_CODES = "0123456789AaBbCcDdEeFfKkLlMmNnOoRr";

	private final char code;
	private final boolean format;

	ChatColor(char code) {
		this(code, false);
	}

	ChatColor(char code, boolean format) {
		this.code = code;
		this.format = format;
	}

	public boolean isFormat() {
		return format;
	}

	public boolean isColor() {
		return !format && this != RESET;
	}

	@Override
	public String toString() {
		return new String(new char[] { COLOR_CHAR, code });
	}

	public static ChatColor getByChar(char code) {
		for (ChatColor color : values()) {
			if (color.code == Character.toLowerCase(code)) {
				return color;
			}
		}
		return null;
	}

	public static ChatColor getByChar(String code) {
		// A null or empty code gives null here, unlike Bukkit, which throws
		// IllegalArgumentException.
		return code == null || code.isEmpty() ? null : getByChar(code.charAt(0));
	}

	public static String stripColor(String input) {
		return input == null ? null : input.replaceAll("(?i)" + COLOR_CHAR + "[0-9A-FK-OR]", "");
	}

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		char[] b = textToTranslate.toCharArray();
		for (int i = 0; i < b.length - 1; i++) {
			if (b[i] == altColorChar && ALL_CODES.indexOf(b[i + 1]) > -1) {
				b[i] = COLOR_CHAR;
				b[i + 1] = Character.toLowerCase(b[i + 1]);
			}
		}
		return new String(b);
	}

	public static String getLastColors(String input) {
		String result = "";
		for (int i = input.length() - 2; i >= 0; i--) {
			if (input.charAt(i) == COLOR_CHAR) {
				ChatColor color = getByChar(input.charAt(i + 1));
				if (color != null) {
					result = color + result;
					if (color.isColor() || color == RESET) {
						break;
					}
				}
			}
		}
		return result;
	}
}
