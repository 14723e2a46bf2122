/*
 * Reports an online player's total mcMMO power level; getResult delegates to getPowerLevel2.
 */
package be.velledex.tabcore.placeholders;

import com.gmail.nossr50.util.player.UserManager;

import org.bukkit.entity.Player;

class PowerLevelPlaceholder extends OnlinePlaceholderReplacer {
	final PlaceholderManager owner;

	PowerLevelPlaceholder(PlaceholderManager owner, Class type) {
		super(type);

		this.owner = owner;
	}

	/**
	 * Yields 0 when mcMMO holds no data for the player, otherwise the power level from that
	 * player's mcMMO profile.
	 */
	public Integer getPowerLevel2(String placeHolder, Player player) {
		if (!UserManager.hasPlayerDataKey(player)) {
			return 0;
		}
		return UserManager.getPlayer(player).getPowerLevel();
	}

	@Override
	public Object getResult(String placeHolder, Player player) {
		return getPowerLevel2(placeHolder, player);
	}

}
