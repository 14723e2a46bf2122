/*
 * Reports the name of the player's Magic Mage as a text placeholder value, looked up from the Mage
 * whenever it is resolved.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;

class PlayerMageNamePlaceholder extends OnlinePlaceholderReplacer {
	final MagicPlaceholder owner;

	PlayerMageNamePlaceholder(MagicPlaceholder owner, Class classType) {
		super(classType);
		this.owner = owner;
	}

	/**
	 * Asks the Magic API for the Mage on every call and returns its name unchanged, so nothing is
	 * cached between requests.
	 */
	public String playerName(String placeholderName, Player player) {
		return MagicPlugin.getAPI().getMage(player).getName();
	}

	@Override
	public Object getResult(String placeholderName, Player player) {
		return playerName(placeholderName, player);
	}
}
