/*
 * Reports the mcMMO level cap for woodcutting; the result depends only on the placeholder text,
 * not the player.
 */
package be.velledex.tabcore.placeholders;

import com.gmail.nossr50.api.ExperienceAPI;

import org.bukkit.OfflinePlayer;

class MaxWoodcuttingLevelPlaceholder extends PlaceholderReplacer {
	final PlaceholderManager owner;

	MaxWoodcuttingLevelPlaceholder(PlaceholderManager owner, Class type) {
		super(type);

		this.owner = owner;
	}

	/**
	 * The skill is cut from the key: "mcmmo_maxwoodcutting" drops "mcmmo_max" and reaches
	 * getLevelCap as "WOODCUTTING".
	 */
	public Integer getMaxWoodcuttingLevel(String placeHolder,
			OfflinePlayer player) {
		return ExperienceAPI.getLevelCap(placeHolder.toLowerCase()
				.replace("mcmmo_max", "").toUpperCase());
	}

	@Override
	public Object getResult(String placeHolder, OfflinePlayer player) {
		return getMaxWoodcuttingLevel(placeHolder, player);
	}

}
