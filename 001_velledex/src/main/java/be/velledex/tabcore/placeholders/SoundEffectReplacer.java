/*
 * Plays the sound named in the key to the viewing player as a side effect, then always resolves to
 * the default output, which SoundPlaceholder sets to an empty string.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

class SoundEffectReplacer extends OnlinePlaceholderReplacer {
	final SoundPlaceholder owner;

	SoundEffectReplacer(SoundPlaceholder placeholder, Class type) {
		super(type);
		owner = placeholder;
	}

	@SuppressWarnings("deprecation")
	public String resolve(String key, final Player player) {
		try {
			// The key "sound_click" becomes the constant CLICK. A name with no matching constant
			// throws, the exception is caught below, and no sound plays.
			Sound sound = Sound.valueOf(key.replace("sound_", "").toUpperCase());
			if (sound != null) {
				// runTask hands playback to the server's main thread on a later tick, using the
				// plugin held by the owning SoundPlaceholder.
				Bukkit.getScheduler().runTask(owner.getPlugin(), new Runnable() {

					@Override
					public void run() {
						player.playSound(player.getLocation(), sound, 30.0F, 30.0F);
					}
				});
			}

		} catch (Throwable e) {

		}
		return (String) getDefaultOutput();
	}

	@Override
	public Object getResult(String key, Player player) {
		return resolve(key, player);
	}
}
