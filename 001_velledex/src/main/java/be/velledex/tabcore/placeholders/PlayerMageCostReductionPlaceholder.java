/*
 * Reports the player's Magic cost reduction as a Float placeholder value, looked up from the
 * player's Mage each time it is resolved.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;

class PlayerMageCostReductionPlaceholder extends OnlinePlaceholderReplacer {
	final MagicPlaceholder owner;

	PlayerMageCostReductionPlaceholder(MagicPlaceholder owner, Class classType) {
		super(classType);
		this.owner = owner;
	}

	public Float playerCostReduction(String placeholderName, Player player) {
		return MagicPlugin.getAPI().getMage(player).getCostReduction();
	}

	/**
	 * Replaces the inherited Player variant of getResult, passing the placeholder name and player
	 * straight to the lookup and handing its Float back as an Object.
	 */
	@Override
	public Object getResult(String placeholderName, Player player) {
		return playerCostReduction(placeholderName, player);
	}
}
