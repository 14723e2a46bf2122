/*
 * Reports the player's Magic damage multiplier as a Float placeholder value, taken from the
 * player's Mage whenever the placeholder is resolved.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;

class PlayerMageDamageMultiplierPlaceholder extends OnlinePlaceholderReplacer {
	final MagicPlaceholder owner;

	PlayerMageDamageMultiplierPlaceholder(MagicPlaceholder owner, Class classType) {
		super(classType);
		this.owner = owner;
	}

	public Float playerDamageMultiplier(String placeholderName, Player player) {
		return MagicPlugin.getAPI().getMage(player).getDamageMultiplier();
	}

	/**
	 * Replaces the inherited Player variant of getResult, so an online player's Mage is queried
	 * directly and the Float multiplier comes back as an Object.
	 */
	@Override
	public Object getResult(String placeholderName, Player player) {
		return playerDamageMultiplier(placeholderName, player);
	}
}
