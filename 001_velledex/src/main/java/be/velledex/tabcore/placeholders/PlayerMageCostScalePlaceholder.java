/*
 * Reports the player's Magic cost scale as a Float placeholder value, read from the player's Mage
 * each time the placeholder is resolved.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;

class PlayerMageCostScalePlaceholder extends OnlinePlaceholderReplacer {
	final MagicPlaceholder owner;

	PlayerMageCostScalePlaceholder(MagicPlaceholder owner, Class classType) {
		super(classType);
		this.owner = owner;
	}

	/**
	 * No Mage is kept in a field; the Magic API is asked for it on every call, so the scale
	 * reflects the Mage's state at that moment.
	 */
	public Float playerCostScale(String placeholderName, Player player) {
		return MagicPlugin.getAPI().getMage(player).getCostScale();
	}

	@Override
	public Object getResult(String placeholderName, Player player) {
		return playerCostScale(placeholderName, player);
	}
}
