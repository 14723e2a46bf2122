/*
 * Reports an online player's mcMMO excavation skill level; getResult delegates to
 * getExcavationLevel.
 */
package be.velledex.tabcore.placeholders;

import com.gmail.nossr50.util.player.UserManager;

import org.bukkit.entity.Player;

class ExcavationLevelPlaceholder extends OnlinePlaceholderReplacer {
	final PlaceholderManager owner;

	ExcavationLevelPlaceholder(PlaceholderManager owner, Class type) {
		super(type);

		this.owner = owner;
	}

	/**
	 * Returns 0 when mcMMO has no data for the player, otherwise the level held by the player's
	 * excavation manager.
	 */
	public Integer getExcavationLevel(String placeHolder, Player player) {
		if (!UserManager.hasPlayerDataKey(player)) {
			return 0;
		}
		return UserManager.getPlayer(player).getExcavationManager()
				.getSkillLevel();
	}

	@Override
	public Object getResult(String placeHolder, Player player) {
		return getExcavationLevel(placeHolder, player);
	}

}
