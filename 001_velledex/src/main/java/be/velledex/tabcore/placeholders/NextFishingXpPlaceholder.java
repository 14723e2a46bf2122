/*
 * Reports the XP an online player still needs for their next mcMMO fishing level; getResult
 * delegates to getNextFishingXp.
 */
package be.velledex.tabcore.placeholders;

import com.gmail.nossr50.api.ExperienceAPI;
import com.gmail.nossr50.util.player.UserManager;

import org.bukkit.entity.Player;

class NextFishingXpPlaceholder extends OnlinePlaceholderReplacer {
	final PlaceholderManager owner;

	NextFishingXpPlaceholder(PlaceholderManager owner, Class type) {
		super(type);

		this.owner = owner;
	}

	/**
	 * Returns 0 without player data; otherwise "mcmmo_next" is stripped from the key, so
	 * "mcmmo_nextfishing" asks getXPToNextLevel for "FISHING".
	 */
	public Integer getNextFishingXp(String placeHolder, Player player) {
		if (!UserManager.hasPlayerDataKey(player)) {
			return 0;
		}
		return ExperienceAPI.getXPToNextLevel(player, placeHolder.toLowerCase()
				.replace("mcmmo_next", "").toUpperCase());
	}

	@Override
	public Object getResult(String placeHolder, Player player) {
		return getNextFishingXp(placeHolder, player);
	}

}
