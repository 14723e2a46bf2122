/*
 * Reports the mcMMO level cap for mining; the result depends only on the placeholder text, not the
 * player.
 */
package be.velledex.tabcore.placeholders;

import com.gmail.nossr50.api.ExperienceAPI;

import org.bukkit.OfflinePlayer;

class MaxMiningLevelPlaceholder extends PlaceholderReplacer {
	final PlaceholderManager owner;

	MaxMiningLevelPlaceholder(PlaceholderManager owner, Class type) {
		super(type);

		this.owner = owner;
	}

	/**
	 * The skill is cut from the key: "mcmmo_maxmining" drops "mcmmo_max" and is passed to
	 * getLevelCap as "MINING".
	 */
	public Integer getMaxMiningLevel(String placeHolder, OfflinePlayer player) {
		return ExperienceAPI.getLevelCap(placeHolder.toLowerCase()
				.replace("mcmmo_max", "").toUpperCase());
	}

	@Override
	public Object getResult(String placeHolder, OfflinePlayer player) {
		return getMaxMiningLevel(placeHolder, player);
	}

}
