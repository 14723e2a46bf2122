/*
 * Reports whether the player's Magic Mage is cost free, as a Boolean placeholder value read anew
 * on each request.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;

class PlayerMageCostFreePlaceholder extends OnlinePlaceholderReplacer {
	final MagicPlaceholder owner;

	PlayerMageCostFreePlaceholder(MagicPlaceholder owner, Class classType) {
		super(classType);
		this.owner = owner;
	}

	/**
	 * The Mage is fetched through the Magic API every time, so the answer follows the Mage's
	 * current cost-free state rather than a stored copy.
	 */
	public Boolean playerCostFree(String placeholderName, Player player) {
		return MagicPlugin.getAPI().getMage(player).isCostFree();
	}

	@Override
	public Object getResult(String placeholderName, Player player) {
		return playerCostFree(placeholderName, player);
	}
}
