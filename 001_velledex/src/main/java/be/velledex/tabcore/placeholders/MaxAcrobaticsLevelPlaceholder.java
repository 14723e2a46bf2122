/*
 * Reports the mcMMO level cap for acrobatics; the result depends only on the placeholder text, not
 * the player.
 */
package be.velledex.tabcore.placeholders;

import com.gmail.nossr50.api.ExperienceAPI;

import org.bukkit.OfflinePlayer;

class MaxAcrobaticsLevelPlaceholder extends PlaceholderReplacer {
	final PlaceholderManager owner;

	MaxAcrobaticsLevelPlaceholder(PlaceholderManager owner, Class type) {
		super(type);

		this.owner = owner;
	}

	/**
	 * The skill comes from the key: "mcmmo_maxacrobatics" loses "mcmmo_max" and becomes
	 * "ACROBATICS" for getLevelCap.
	 */
	public Integer getMaxAcrobaticsLevel(String placeHolder, OfflinePlayer player) {
		return ExperienceAPI.getLevelCap(placeHolder.toLowerCase()
				.replace("mcmmo_max", "").toUpperCase());
	}

	@Override
	public Object getResult(String placeHolder, OfflinePlayer player) {
		return getMaxAcrobaticsLevel(placeHolder, player);
	}

}
