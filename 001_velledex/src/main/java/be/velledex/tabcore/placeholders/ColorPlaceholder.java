/*
 * Groups every color and text-effect placeholder under the "color" name and registers that group
 * with the plugin. Fixed codes are added as offline placeholders, so they can resolve from an
 * OfflinePlayer alone. The day/night variants are added as ordinary placeholders with online
 * replacers, because they need the player's current world. Each of those replacers keeps this
 * instance as its owner and calls back into isDaytime, so all of them share one definition of day.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.World;
import org.bukkit.plugin.Plugin;

/**
 * Color placeholders
 *
 */
public class ColorPlaceholder extends Placeholder {
	/**
	 * Each replacer is built with String.class as its result type and given this instance as
	 * owner. Registration has to wait until the whole table is filled.
	 */
	public ColorPlaceholder(Plugin plugin) {
		super(plugin, "color");
		setDescription("Color placeholders");
		// The static entries return the same code for any player, so the player is never read.
		this.addOfflinePlaceholder("aqua", "Aqua color", false, new AquaReplacer(this, String.class));
		this.addOfflinePlaceholder("black", "Black color", false, new BlackReplacer(this, String.class));
		this.addOfflinePlaceholder("blue", "Blue color", false, new BlueReplacer(this, String.class));
		this.addOfflinePlaceholder("bold", "Bold effect", false, new BoldReplacer(this, String.class));
		this.addOfflinePlaceholder("dark_aqua", "Dark Aqua color", false, new DarkAquaReplacer(this, String.class));
		this.addOfflinePlaceholder("dark_blue", "Dark Blue color", false, new DarkBlueReplacer(this, String.class));
		this.addOfflinePlaceholder("dark_gray", "Dark Gray color", false, new DarkGrayReplacer(this, String.class));
		this.addOfflinePlaceholder("dark_green", "Dark Green color", false, new DarkGreenReplacer(this, String.class));
		this.addOfflinePlaceholder("dark_purple", "Dark Purple color", false, new DarkPurpleReplacer(this, String.class));
		this.addOfflinePlaceholder("dark_red", "Dark Red color", false, new DarkRedReplacer(this, String.class));
		this.addOfflinePlaceholder("gold", "Gold color", false, new GoldReplacer(this, String.class));
		this.addOfflinePlaceholder("gray", "Gray color", false, new GrayReplacer(this, String.class));
		this.addOfflinePlaceholder("green", "Green color", false, new GreenReplacer(this, String.class));
		this.addOfflinePlaceholder("italic", "Italic effect", false, new ItalicReplacer(this, String.class));
		this.addOfflinePlaceholder("light_purple", "Light Purple color", false,
				new LightPurpleReplacer(this, String.class));
		this.addOfflinePlaceholder("magic", "Magic effect", false, new MagicReplacer(this, String.class));
		this.addOfflinePlaceholder("red", "Red color", false, new RedReplacer(this, String.class));
		this.addOfflinePlaceholder("reset", "Reset color", false, new ResetReplacer(this, String.class));
		this.addOfflinePlaceholder("strikethrough", "Strikethrough effect", false,
				new StrikethroughReplacer(this, String.class));
		this.addOfflinePlaceholder("underline", "Underline effect", false, new UnderlineReplacer(this, String.class));
		this.addOfflinePlaceholder("white", "White color", false, new WhiteReplacer(this, String.class));
		this.addOfflinePlaceholder("yellow", "Yellow color", false, new YellowReplacer(this, String.class));

		// These entries need an online Player, because the color is chosen from player.getWorld()
		// at the moment of the lookup.
		this.addPlaceholder("daynight_white", "Day/Night changing color: white",
				new DayNightWhiteReplacer(this, String.class));
		this.addPlaceholder("daynight_gray", "Day/Night changing color: gray",
				new DayNightGrayReplacer(this, String.class));
		this.addPlaceholder("daynight_red", "Day/Night changing color: red",
				new DayNightRedReplacer(this, String.class));
		this.addPlaceholder("daynight_yellow", "Day/Night changing color: yellow",
				new DayNightYellowReplacer(this, String.class));
		this.addPlaceholder("daynight_purple", "Day/Night changing color: purple",
				new DayNightPurpleReplacer(this, String.class));
		this.addPlaceholder("daynight_green", "Day/Night changing color: green",
				new DayNightGreenReplacer(this, String.class));
		this.addPlaceholder("daynight_blue", "Day/Night changing color: blue",
				new DayNightBlueReplacer(this, String.class));
		// This runs last, after every entry above has been added, so the registered group already
		// holds its full placeholder set.
		this.registerPlaceHolder(this);
	}

	/**
	 * Decides day from the world's current tick time. Both bounds are exclusive.
	 */
	public boolean isDaytime(World world) {
		long wt = world.getTime();
		// For example, a time of 6000 returns true, while 0, 12300 and 13000 all return false, so
		// those day/night placeholders pick their darker shade.
		if (wt > 0 && wt < 12300)
			return true;
		return false;
	}

	/**
	 * All entries are set up in the constructor, so this hook has no work left to do.
	 */
	@Override
	public void initialize() {
	}
}
