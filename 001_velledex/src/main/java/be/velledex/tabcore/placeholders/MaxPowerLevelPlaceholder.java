/*
 * Reports mcMMO's power level cap for online players; getResult delegates to getPowerLevelCap.
 */
package be.velledex.tabcore.placeholders;

import com.gmail.nossr50.api.ExperienceAPI;
import com.gmail.nossr50.util.player.UserManager;

import org.bukkit.entity.Player;

class MaxPowerLevelPlaceholder extends OnlinePlaceholderReplacer {
	final PlaceholderManager owner;

	MaxPowerLevelPlaceholder(PlaceholderManager owner, Class type) {
		super(type);

		this.owner = owner;
	}

	/**
	 * The cap is the same for everyone; the data-key check only chooses between 0, for players
	 * mcMMO holds no data for, and that cap.
	 */
	public Integer getPowerLevelCap(String placeHolder, Player player) {
		if (!UserManager.hasPlayerDataKey(player)) {
			return 0;
		}
		return ExperienceAPI.getPowerLevelCap();
	}

	@Override
	public Object getResult(String placeHolder, Player player) {
		return getPowerLevelCap(placeHolder, player);
	}

}
