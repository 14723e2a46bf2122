/*
 * Reports the player's Magic skill point count as an Integer placeholder value, read from the
 * player's Mage on each request.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;

class PlayerMageSkillPointsPlaceholder extends OnlinePlaceholderReplacer {
	final MagicPlaceholder owner;

	PlayerMageSkillPointsPlaceholder(MagicPlaceholder owner, Class classType) {
		super(classType);
		this.owner = owner;
	}

	/**
	 * Fetches the Mage through the Magic API on every call, so points gained or spent show at the
	 * next resolution without any refresh.
	 */
	public Integer playerSkillPoints(String placeholderName, Player player) {
		return MagicPlugin.getAPI().getMage(player).getSkillPoints();
	}

	@Override
	public Object getResult(String placeholderName, Player player) {
		return playerSkillPoints(placeholderName, player);
	}
}
