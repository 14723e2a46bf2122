/*
 * Reports the player's Magic range multiplier as a Float placeholder value, taken from the
 * player's Mage each time it is resolved.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;

class PlayerMageRangeMultiplierPlaceholder extends OnlinePlaceholderReplacer {
	final MagicPlaceholder owner;

	PlayerMageRangeMultiplierPlaceholder(MagicPlaceholder owner, Class classType) {
		super(classType);
		this.owner = owner;
	}

	public Float playerRangeMultiplier(String placeholderName, Player player) {
		return MagicPlugin.getAPI().getMage(player).getRangeMultiplier();
	}

	/**
	 * Replaces the inherited Player variant of getResult, passing the placeholder name and online
	 * player to the lookup and returning its Float as an Object.
	 */
	@Override
	public Object getResult(String placeholderName, Player player) {
		return playerRangeMultiplier(placeholderName, player);
	}
}
