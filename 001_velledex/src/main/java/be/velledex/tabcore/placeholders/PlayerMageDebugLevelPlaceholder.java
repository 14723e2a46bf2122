/*
 * Reports the player's Magic debug level as an Integer placeholder value, fetched from the
 * player's Mage on each request.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;

class PlayerMageDebugLevelPlaceholder extends OnlinePlaceholderReplacer {
	final MagicPlaceholder owner;

	PlayerMageDebugLevelPlaceholder(MagicPlaceholder owner, Class classType) {
		super(classType);
		this.owner = owner;
	}

	/**
	 * The Mage is looked up through the Magic API on every call, so a change to its debug level
	 * appears at the next resolution without any refresh.
	 */
	public Integer playerDebugLevel(String placeholderName, Player player) {
		return MagicPlugin.getAPI().getMage(player).getDebugLevel();
	}

	@Override
	public Object getResult(String placeholderName, Player player) {
		return playerDebugLevel(placeholderName, player);
	}
}
