/*
 * Reports the mcMMO level cap for unarmed; the result depends only on the placeholder text, not
 * the player.
 */
package be.velledex.tabcore.placeholders;

import com.gmail.nossr50.api.ExperienceAPI;

import org.bukkit.OfflinePlayer;

class MaxUnarmedLevelPlaceholder extends PlaceholderReplacer {
	final PlaceholderManager owner;

	MaxUnarmedLevelPlaceholder(PlaceholderManager owner, Class type) {
		super(type);

		this.owner = owner;
	}

	/**
	 * The skill is cut from the key: "mcmmo_maxunarmed" drops "mcmmo_max" and is passed to
	 * getLevelCap as "UNARMED".
	 */
	public Integer getMaxUnarmedLevel(String placeHolder, OfflinePlayer player) {
		return ExperienceAPI.getLevelCap(placeHolder.toLowerCase()
				.replace("mcmmo_max", "").toUpperCase());
	}

	@Override
	public Object getResult(String placeHolder, OfflinePlayer player) {
		return getMaxUnarmedLevel(placeHolder, player);
	}

}
