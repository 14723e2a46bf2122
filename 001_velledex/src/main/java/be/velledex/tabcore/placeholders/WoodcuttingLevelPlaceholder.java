/*
 * Reports an online player's mcMMO woodcutting skill level; getResult delegates to
 * getWoodcuttingLevel.
 */
package be.velledex.tabcore.placeholders;

import com.gmail.nossr50.util.player.UserManager;

import org.bukkit.entity.Player;

class WoodcuttingLevelPlaceholder extends OnlinePlaceholderReplacer {
	final PlaceholderManager owner;

	WoodcuttingLevelPlaceholder(PlaceholderManager owner, Class type) {
		super(type);

		this.owner = owner;
	}

	/**
	 * Returns 0 when mcMMO has no data key for the player, otherwise the current level from the
	 * player's woodcutting manager.
	 */
	public Integer getWoodcuttingLevel(String placeHolder, Player player) {
		if (!UserManager.hasPlayerDataKey(player)) {
			return 0;
		}
		return UserManager.getPlayer(player).getWoodcuttingManager()
				.getSkillLevel();
	}

	@Override
	public Object getResult(String placeHolder, Player player) {
		return getWoodcuttingLevel(placeHolder, player);
	}

}
