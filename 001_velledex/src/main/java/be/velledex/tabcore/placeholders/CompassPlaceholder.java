/*
 * Builds two placeholders from the player's yaw: "compass", a strip of compass text centred on the
 * current heading, and "rotation", the heading as a whole number. Both add 180 to the rounded yaw
 * and fold it into 0..360 with the same two checks, so the strip and the number agree. The strip
 * is a window cut from one looping ring of text: characters before a computed index are joined to
 * characters after it, wrapping around either end when needed.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

import be.velledex.tabcore.util.ChatColors;

public class CompassPlaceholder extends Placeholder {

	public CompassPlaceholder(Plugin plugin) {
		super(plugin, "compass");
		setDescription("Compass and Rotation");

		addPlaceholder("compass", "Compass Heading", new OnlinePlaceholderReplacer<String>(
				String.class) {
			/**
			 * Gets the compass heading of the player
			 */
			public String getCompassText(String processingText, Player p) {
				int i, j;
				// Rotation in degrees, shifted into the 0 - 360 range
				int value = Math.round(p.getLocation().getYaw()) + 180;
				// Adding 180 to a yaw in -180..180 already gives 0..360. These two checks fold a
				// value just outside that range back in: yaw 200 gives 380, which becomes 20.
				if (value < 0)
					value = 360 + value;
				if (value > 360)
					value = value - 360;

				try {
					String sCompass = "[N] ---- NE ---- [E] ---- SE ---- [S] ---- SW ---- [W] ---- NW ---- ";
					sCompass = ChatColors.toColors(sCompass);

					// i and j map the 0..360 heading onto string positions as bIndex = round(1 +
					// value * 34 / 180), so heading 90 lands at index 18 and heading 360 at 69.
					i = 1;
					j = 35;
					int leftSize = 10;// remove one for the middle character
					int rightSize = 10;
					String start = "";
					String end = "";

					// Get the values
					int bIndex = (int) Math.round(i + value / (180d / (j - i)));

					// Clamping the index to the string length makes the highest headings cut an
					// empty tail instead of throwing.
					String sRight = sCompass.substring(sCompass.length() < bIndex ? sCompass.length()
							: bIndex);
					// The right side is cut to rightSize characters when long enough. Otherwise it
					// is topped up from the start of the ring, so the strip wraps past north.
					if (sRight.length() > rightSize) {
						sRight = sRight.substring(0, rightSize);
					} else {
						sRight += sCompass.substring(0, rightSize - sRight.length());
					}

					String rightPart = sCompass.substring(0, sCompass.length() < bIndex ? sCompass
							.length() : bIndex);

					// The left side keeps the leftSize - 1 characters that end at the index. When
					// too few precede it, the missing ones come from the end of the ring.
					if (rightPart.length() > leftSize) {
						rightPart = rightPart.substring(rightPart.length() - leftSize + 1);
					} else {
						int left = sCompass.length() - (leftSize - rightPart.length() - 1);

						rightPart = sCompass.substring(left > sCompass.length() ? sCompass.length()
								: left)
								+ rightPart;
					}

					// The heading index sits at the seam between the left and right pieces.
					String result = rightPart + sRight;

					// The brackets around the four main points are recoloured after cutting, so
					// colour codes never count against the window width.
					result = result.replace("[", ChatColors.toColors("&2[&f"));
					result = result.replace("]", ChatColors.toColors("&2]&f"));
					return result;

				} catch (Exception ex) {
					// Any failure is printed and the placeholder resolves to an empty string.
					ex.printStackTrace();
				}

				return "";
			}

			@Override
			public Object getResult(String processingText, Player player) {
				return getCompassText(processingText, player);
			}
		});

		addPlaceholder("rotation", "Player rotation in 360 degrees",
				new OnlinePlaceholderReplacer<Integer>(Integer.class) {
					public Integer getRotation(String processingText, Player p) {
						// Same normalisation as the compass, so the result stays within 0..360
						// inclusive.
						int value = Math.round(p.getLocation().getYaw()) + 180;
						if (value < 0)
							value = 360 + value;
						if (value > 360)
							value = value - 360;
						return value;
					}

					@Override
					public Object getResult(String processingText, Player player) {
						return getRotation(processingText, player);
					}
				});
		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {

	}

}
