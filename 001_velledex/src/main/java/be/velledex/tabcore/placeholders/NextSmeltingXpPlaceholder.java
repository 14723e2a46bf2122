/*
 * Reports the XP an online player still needs for their next mcMMO smelting level; getResult
 * delegates to getNextSmeltingXp.
 */
package be.velledex.tabcore.placeholders;

import com.gmail.nossr50.api.ExperienceAPI;
import com.gmail.nossr50.util.player.UserManager;

import org.bukkit.entity.Player;

class NextSmeltingXpPlaceholder extends OnlinePlaceholderReplacer {
	final PlaceholderManager owner;

	NextSmeltingXpPlaceholder(PlaceholderManager owner, Class type) {
		super(type);

		this.owner = owner;
	}

	/**
	 * Returns 0 without player data; otherwise "mcmmo_next" is stripped from the key, so
	 * "mcmmo_nextsmelting" asks getXPToNextLevel for "SMELTING".
	 */
	public Integer getNextSmeltingXp(String placeHolder, Player player) {
		if (!UserManager.hasPlayerDataKey(player)) {
			return 0;
		}
		return ExperienceAPI.getXPToNextLevel(player, placeHolder.toLowerCase()
				.replace("mcmmo_next", "").toUpperCase());
	}

	@Override
	public Object getResult(String placeHolder, Player player) {
		return getNextSmeltingXp(placeHolder, player);
	}

}
