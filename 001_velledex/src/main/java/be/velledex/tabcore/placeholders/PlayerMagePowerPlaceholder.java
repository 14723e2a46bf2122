/*
 * Reports the player's Magic power as a Float placeholder value, taken from the player's Mage each
 * time the placeholder is resolved.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;

class PlayerMagePowerPlaceholder extends OnlinePlaceholderReplacer {
	final MagicPlaceholder owner;

	PlayerMagePowerPlaceholder(MagicPlaceholder owner, Class classType) {
		super(classType);
		this.owner = owner;
	}

	public Float playerPower(String placeholderName, Player player) {
		return MagicPlugin.getAPI().getMage(player).getPower();
	}

	/**
	 * Replaces the inherited Player variant of getResult, querying the online player's Mage
	 * directly and returning the Float power as an Object.
	 */
	@Override
	public Object getResult(String placeholderName, Player player) {
		return playerPower(placeholderName, player);
	}
}
