/*
 * Reports an online player's mcMMO acrobatics skill level; getResult delegates to
 * getAcrobaticsLevel.
 */
package be.velledex.tabcore.placeholders;

import com.gmail.nossr50.util.player.UserManager;

import org.bukkit.entity.Player;

class AcrobaticsLevelPlaceholder extends OnlinePlaceholderReplacer {
	final PlaceholderManager owner;

	AcrobaticsLevelPlaceholder(PlaceholderManager owner, Class type) {
		super(type);

		this.owner = owner;
	}

	/**
	 * Yields 0 when mcMMO has no data for the player, otherwise the current level from the
	 * player's acrobatics manager.
	 */
	public Integer getAcrobaticsLevel(String placeHolder, Player player) {
		if (!UserManager.hasPlayerDataKey(player)) {
			return 0;
		}
		return UserManager.getPlayer(player).getAcrobaticsManager()
				.getSkillLevel();
	}

	@Override
	public Object getResult(String placeHolder, Player player) {
		return getAcrobaticsLevel(placeHolder, player);
	}

}
