/*
 * Reports the mcMMO level cap for alchemy; the result depends only on the placeholder text, not
 * the player.
 */
package be.velledex.tabcore.placeholders;

import com.gmail.nossr50.api.ExperienceAPI;

import org.bukkit.OfflinePlayer;

class MaxAlchemyLevelPlaceholder extends PlaceholderReplacer {
	final PlaceholderManager owner;

	MaxAlchemyLevelPlaceholder(PlaceholderManager owner, Class type) {
		super(type);

		this.owner = owner;
	}

	/**
	 * The skill is cut from the key: "mcmmo_maxalchemy" drops "mcmmo_max" and is passed to
	 * getLevelCap as "ALCHEMY".
	 */
	public Integer getMaxAlchemyLevel(String placeHolder, OfflinePlayer player) {
		return ExperienceAPI.getLevelCap(placeHolder.toLowerCase()
				.replace("mcmmo_max", "").toUpperCase());
	}

	@Override
	public Object getResult(String placeHolder, OfflinePlayer player) {
		return getMaxAlchemyLevel(placeHolder, player);
	}

}
