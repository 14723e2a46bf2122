/*
 * Reports the mcMMO level cap for axes; the result depends only on the placeholder text, not the
 * player.
 */
package be.velledex.tabcore.placeholders;

import com.gmail.nossr50.api.ExperienceAPI;

import org.bukkit.OfflinePlayer;

class MaxAxesLevelPlaceholder extends PlaceholderReplacer {
	final PlaceholderManager owner;

	MaxAxesLevelPlaceholder(PlaceholderManager owner, Class type) {
		super(type);

		this.owner = owner;
	}

	/**
	 * The skill is cut from the key: "mcmmo_maxaxes" drops "mcmmo_max" and is passed to
	 * getLevelCap as "AXES".
	 */
	public Integer getMaxAxesLevel(String placeHolder, OfflinePlayer player) {
		return ExperienceAPI.getLevelCap(placeHolder.toLowerCase()
				.replace("mcmmo_max", "").toUpperCase());
	}

	@Override
	public Object getResult(String placeHolder, OfflinePlayer player) {
		return getMaxAxesLevel(placeHolder, player);
	}

}
