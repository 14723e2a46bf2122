/*
 * Reports the mcMMO level cap for herbalism; the result depends only on the placeholder text, not
 * the player.
 */
package be.velledex.tabcore.placeholders;

import com.gmail.nossr50.api.ExperienceAPI;

import org.bukkit.OfflinePlayer;

class MaxHerbalismLevelPlaceholder extends PlaceholderReplacer {
	final PlaceholderManager owner;

	MaxHerbalismLevelPlaceholder(PlaceholderManager owner, Class type) {
		super(type);

		this.owner = owner;
	}

	/**
	 * The skill is cut from the key: "mcmmo_maxherbalism" drops "mcmmo_max" and reaches
	 * getLevelCap as "HERBALISM".
	 */
	public Integer getMaxHerbalismLevel(String placeHolder,
			OfflinePlayer player) {
		return ExperienceAPI.getLevelCap(placeHolder.toLowerCase()
				.replace("mcmmo_max", "").toUpperCase());
	}

	@Override
	public Object getResult(String placeHolder, OfflinePlayer player) {
		return getMaxHerbalismLevel(placeHolder, player);
	}

}
