/*
 * Reports the mcMMO level cap for excavation; the result depends only on the placeholder text, not
 * the player.
 */
package be.velledex.tabcore.placeholders;

import com.gmail.nossr50.api.ExperienceAPI;

import org.bukkit.OfflinePlayer;

class MaxExcavationLevelPlaceholder extends PlaceholderReplacer {
	final PlaceholderManager owner;

	MaxExcavationLevelPlaceholder(PlaceholderManager owner, Class type) {
		super(type);

		this.owner = owner;
	}

	/**
	 * The skill is cut from the key: "mcmmo_maxexcavation" drops "mcmmo_max" and reaches
	 * getLevelCap as "EXCAVATION".
	 */
	public Integer getMaxExcavationLevel(String placeHolder,
			OfflinePlayer player) {
		return ExperienceAPI.getLevelCap(placeHolder.toLowerCase()
				.replace("mcmmo_max", "").toUpperCase());
	}

	@Override
	public Object getResult(String placeHolder, OfflinePlayer player) {
		return getMaxExcavationLevel(placeHolder, player);
	}

}
