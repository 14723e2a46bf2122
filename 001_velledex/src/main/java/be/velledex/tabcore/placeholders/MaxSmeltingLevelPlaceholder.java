/*
 * Reports the mcMMO level cap for smelting; the result depends only on the placeholder text, not
 * the player.
 */
package be.velledex.tabcore.placeholders;

import com.gmail.nossr50.api.ExperienceAPI;

import org.bukkit.OfflinePlayer;

class MaxSmeltingLevelPlaceholder extends PlaceholderReplacer {
	final PlaceholderManager owner;

	MaxSmeltingLevelPlaceholder(PlaceholderManager owner, Class type) {
		super(type);

		this.owner = owner;
	}

	/**
	 * The skill is cut from the key: "mcmmo_maxsmelting" drops "mcmmo_max" and reaches getLevelCap
	 * as "SMELTING".
	 */
	public Integer getMaxSmeltingLevel(String placeHolder, OfflinePlayer player) {
		return ExperienceAPI.getLevelCap(placeHolder.toLowerCase()
				.replace("mcmmo_max", "").toUpperCase());
	}

	@Override
	public Object getResult(String placeHolder, OfflinePlayer player) {
		return getMaxSmeltingLevel(placeHolder, player);
	}

}
