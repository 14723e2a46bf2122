/*
 * Adds one action placeholder per Bukkit Sound constant, each named "sound_" plus the lowercased
 * constant name. Resolving one plays that sound at the online player's location and yields empty
 * text.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * Sound placeholder that plays a sound effect
 */
public class SoundPlaceholder extends Placeholder {

	public SoundPlaceholder(Plugin plugin) {
		super(plugin, "sound");
		setDescription("Sound action placeholders");
		/*
		 * Dedicated sound placeholder
		 */
		for (org.bukkit.Sound sound : Sound.values()) {
			addPlaceholder("sound_" + sound.name().toLowerCase(),
					"Sound action effect: " + sound.name().toLowerCase(), new OnlinePlaceholderReplacer() {
						@Override
						public String getResult(String placeholder, Player player) {
							try {
								// Rebuilds the constant name, e.g. "sound_click" becomes "CLICK";
								// an unmatched name throws, is caught, and plays nothing.
								Sound sound = Sound.valueOf(placeholder.replace("sound_", "").toUpperCase());
								if (sound != null) {
									// Bukkit's playSound takes volume then pitch, both set to 30
									// here.
									player.playSound(player.getLocation(), sound, 30, 30);
								}
							} catch (Exception ex) {

							}
							// An empty string is returned in every case, so the placeholder leaves
							// no text behind.
							return "";
						}
					});
		}
		setActionPlaceholder(true);
		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {

	}

}
