// Stand-in for the Bukkit API: org.bukkit.Color, an RGB colour.
package org.bukkit;

public final class Color {
	private final int rgb;

	private Color(int rgb) {
		// High bits are dropped here; Bukkit's fromRGB rejects out-of-range values with
		// IllegalArgumentException.
		this.rgb = rgb & 0xFFFFFF;
	}

	public static Color fromRGB(int rgb) {
		return new Color(rgb);
	}

	public static Color fromRGB(int red, int green, int blue) {
		return new Color(red << 16 | green << 8 | blue);
	}

	public int getRed() {
		return rgb >> 16 & 0xFF;
	}

	public int getGreen() {
		return rgb >> 8 & 0xFF;
	}

	public int getBlue() {
		return rgb & 0xFF;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Color && ((Color) o).rgb == rgb;
	}

	@Override
	public int hashCode() {
		return rgb;
	}
}
