/*
 * Registers one action placeholder for each Sound constant. Each key is "sound_" followed by the
 * lower-cased constant name, and each gets its own SoundEffectReplacer that defaults to an empty
 * string.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Sound;
import org.bukkit.plugin.Plugin;

public class SoundPlaceholder extends Placeholder {

	/**
	 * Constructor of SoundPlaceholder
	 * 
	 * @param plugin
	 *            Plugin
	 */
	public SoundPlaceholder(Plugin plugin) {
		super(plugin, "sound");

		setDescription("Sound action placeholders");

		for (Sound sound : Sound.values()) {
			// The name is lower-cased here and upper-cased again in SoundEffectReplacer, so each
			// key maps back to its own constant.
			addPlaceholder("sound_" + sound.name().toLowerCase(),
					"Sound action effect: " + sound.name().toLowerCase(),
					new SoundEffectReplacer(this, String.class)
							.setDefaultOutput(""));
		}

		// The whole group is marked as an action group before it is registered.
		setActionPlaceholder(true);

		// Register parent
		registerPlaceHolder(this);
	}

	@Override
	public void initialize() {

	}
}
