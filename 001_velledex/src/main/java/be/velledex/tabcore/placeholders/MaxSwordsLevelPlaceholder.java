/*
 * Reports the mcMMO level cap for swords; the result depends only on the placeholder text, not the
 * player.
 */
package be.velledex.tabcore.placeholders;

import com.gmail.nossr50.api.ExperienceAPI;

import org.bukkit.OfflinePlayer;

class MaxSwordsLevelPlaceholder extends PlaceholderReplacer {
	final PlaceholderManager owner;

	MaxSwordsLevelPlaceholder(PlaceholderManager owner, Class type) {
		super(type);

		this.owner = owner;
	}

	/**
	 * The skill is cut from the key: "mcmmo_maxswords" drops "mcmmo_max" and is passed to
	 * getLevelCap as "SWORDS".
	 */
	public Integer getMaxSwordsLevel(String placeHolder, OfflinePlayer player) {
		return ExperienceAPI.getLevelCap(placeHolder.toLowerCase()
				.replace("mcmmo_max", "").toUpperCase());
	}

	@Override
	public Object getResult(String placeHolder, OfflinePlayer player) {
		return getMaxSwordsLevel(placeHolder, player);
	}

}
