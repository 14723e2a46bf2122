/*
 * Reports an online player's mcMMO unarmed skill level; getResult delegates to getUnarmedLevel.
 */
package be.velledex.tabcore.placeholders;

import com.gmail.nossr50.util.player.UserManager;

import org.bukkit.entity.Player;

class UnarmedLevelPlaceholder extends OnlinePlaceholderReplacer {
	final PlaceholderManager owner;

	UnarmedLevelPlaceholder(PlaceholderManager owner, Class type) {
		super(type);

		this.owner = owner;
	}

	/**
	 * Returns 0 when mcMMO has no data for the player, otherwise the level held by the player's
	 * unarmed manager.
	 */
	public Integer getUnarmedLevel(String placeHolder, Player player) {
		if (!UserManager.hasPlayerDataKey(player)) {
			return 0;
		}
		return UserManager.getPlayer(player).getUnarmedManager()
				.getSkillLevel();
	}

	@Override
	public Object getResult(String placeHolder, Player player) {
		return getUnarmedLevel(placeHolder, player);
	}

}
