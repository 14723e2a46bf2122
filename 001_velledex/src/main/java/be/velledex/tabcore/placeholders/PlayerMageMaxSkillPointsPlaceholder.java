/*
 * Reports whether the player's Magic Mage is at its maximum skill points, as a Boolean placeholder
 * value read on each request.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;

class PlayerMageMaxSkillPointsPlaceholder extends OnlinePlaceholderReplacer {
	final MagicPlaceholder owner;

	PlayerMageMaxSkillPointsPlaceholder(MagicPlaceholder owner, Class classType) {
		super(classType);
		this.owner = owner;
	}

	/**
	 * Returns the Mage's at-maximum check rather than a point count, so the placeholder yields
	 * true or false and never a number.
	 */
	public Boolean playerAtMaxSkillPoints(String placeholderName, Player player) {
		return MagicPlugin.getAPI().getMage(player).isAtMaxSkillPoints();
	}

	@Override
	public Object getResult(String placeholderName, Player player) {
		return playerAtMaxSkillPoints(placeholderName, player);
	}
}
