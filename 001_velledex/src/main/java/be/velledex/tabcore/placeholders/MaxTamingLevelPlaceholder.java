/*
 * Reports the mcMMO level cap for taming; the result depends only on the placeholder text, not the
 * player.
 */
package be.velledex.tabcore.placeholders;

import com.gmail.nossr50.api.ExperienceAPI;

import org.bukkit.OfflinePlayer;

class MaxTamingLevelPlaceholder extends PlaceholderReplacer {
	final PlaceholderManager owner;

	MaxTamingLevelPlaceholder(PlaceholderManager owner, Class type) {
		super(type);

		this.owner = owner;
	}

	/**
	 * The skill is cut from the key: "mcmmo_maxtaming" drops "mcmmo_max" and is passed to
	 * getLevelCap as "TAMING".
	 */
	public Integer getMaxTamingLevel(String placeHolder, OfflinePlayer player) {
		return ExperienceAPI.getLevelCap(placeHolder.toLowerCase()
				.replace("mcmmo_max", "").toUpperCase());
	}

	@Override
	public Object getResult(String placeHolder, OfflinePlayer player) {
		return getMaxTamingLevel(placeHolder, player);
	}

}
