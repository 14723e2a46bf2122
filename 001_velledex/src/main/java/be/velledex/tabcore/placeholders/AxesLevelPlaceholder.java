/*
 * Reports an online player's mcMMO axes skill level; getResult delegates to getAxesLevel.
 */
package be.velledex.tabcore.placeholders;

import com.gmail.nossr50.util.player.UserManager;

import org.bukkit.entity.Player;

class AxesLevelPlaceholder extends OnlinePlaceholderReplacer {
	final PlaceholderManager owner;

	AxesLevelPlaceholder(PlaceholderManager owner, Class type) {
		super(type);

		this.owner = owner;
	}

	/**
	 * Players mcMMO holds no data for get 0; others get the skill level from their axes manager.
	 */
	public Integer getAxesLevel(String placeHolder, Player player) {
		if (!UserManager.hasPlayerDataKey(player)) {
			return 0;
		}
		return UserManager.getPlayer(player).getAxesManager().getSkillLevel();
	}

	@Override
	public Object getResult(String placeHolder, Player player) {
		return getAxesLevel(placeHolder, player);
	}

}
