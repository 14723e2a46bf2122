/*
 * Reports the identifier of the player's Magic Mage as a text placeholder value, fetched from the
 * Mage whenever it is resolved.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;

class PlayerMageIdPlaceholder extends OnlinePlaceholderReplacer {
	final MagicPlaceholder owner;

	PlayerMageIdPlaceholder(MagicPlaceholder owner, Class classType) {
		super(classType);
		this.owner = owner;
	}

	/**
	 * Asks the Magic API for the Mage on every call and returns its id as given, with no
	 * formatting applied here.
	 */
	public String playerId(String placeholderName, Player player) {
		return MagicPlugin.getAPI().getMage(player).getId();
	}

	@Override
	public Object getResult(String placeholderName, Player player) {
		return playerId(placeholderName, player);
	}
}
