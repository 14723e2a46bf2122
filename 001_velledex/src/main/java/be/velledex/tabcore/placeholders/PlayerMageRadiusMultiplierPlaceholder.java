/*
 * Reports the player's Magic radius multiplier as a Float placeholder value, read from the
 * player's Mage whenever it is resolved.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;

class PlayerMageRadiusMultiplierPlaceholder extends OnlinePlaceholderReplacer {
	final MagicPlaceholder owner;

	PlayerMageRadiusMultiplierPlaceholder(MagicPlaceholder owner, Class classType) {
		super(classType);
		this.owner = owner;
	}

	/**
	 * The Mage is looked up through the Magic API on each call, so the multiplier reflects the
	 * Mage's state at the moment of the request.
	 */
	public Float playerRadiusMultiplier(String placeholderName, Player player) {
		return MagicPlugin.getAPI().getMage(player).getRadiusMultiplier();
	}

	@Override
	public Object getResult(String placeholderName, Player player) {
		return playerRadiusMultiplier(placeholderName, player);
	}
}
