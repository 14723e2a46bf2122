/*
 * Reports the XP an online player still needs for their next mcMMO mining level; getResult
 * delegates to getNextMiningXp.
 */
package be.velledex.tabcore.placeholders;

import com.gmail.nossr50.api.ExperienceAPI;
import com.gmail.nossr50.util.player.UserManager;

import org.bukkit.entity.Player;

class NextMiningXpPlaceholder extends OnlinePlaceholderReplacer {
	final PlaceholderManager owner;

	NextMiningXpPlaceholder(PlaceholderManager owner, Class type) {
		super(type);

		this.owner = owner;
	}

	/**
	 * Returns 0 without player data; otherwise "mcmmo_next" is stripped from the key, so
	 * "mcmmo_nextmining" asks getXPToNextLevel for "MINING".
	 */
	public Integer getNextMiningXp(String placeHolder, Player player) {
		if (!UserManager.hasPlayerDataKey(player)) {
			return 0;
		}
		return ExperienceAPI.getXPToNextLevel(player, placeHolder.toLowerCase()
				.replace("mcmmo_next", "").toUpperCase());
	}

	@Override
	public Object getResult(String placeHolder, Player player) {
		return getNextMiningXp(placeHolder, player);
	}

}
