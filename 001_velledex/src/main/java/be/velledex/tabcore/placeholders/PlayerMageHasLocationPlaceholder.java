/*
 * Reports whether the player's Magic Mage has a location, as a Boolean placeholder value looked up
 * afresh on each request.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;

class PlayerMageHasLocationPlaceholder extends OnlinePlaceholderReplacer {
	final MagicPlaceholder owner;

	PlayerMageHasLocationPlaceholder(MagicPlaceholder owner, Class classType) {
		super(classType);
		this.owner = owner;
	}

	/**
	 * The Mage is fetched through the Magic API on every call, so the answer follows the Mage's
	 * current location state rather than a cached copy.
	 */
	public Boolean playerHasLocation(String placeholderName, Player player) {
		return MagicPlugin.getAPI().getMage(player).hasLocation();
	}

	@Override
	public Object getResult(String placeholderName, Player player) {
		return playerHasLocation(placeholderName, player);
	}
}
