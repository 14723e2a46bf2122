/*
 * Reports the display name of the player's Magic Mage as a text placeholder value, read anew each
 * time it is resolved.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;

class PlayerMageDisplayNamePlaceholder extends OnlinePlaceholderReplacer {
	final MagicPlaceholder owner;

	PlayerMageDisplayNamePlaceholder(MagicPlaceholder owner, Class classType) {
		super(classType);
		this.owner = owner;
	}

	/**
	 * Asks the Magic API for the Mage on every call and returns its display name unchanged, so any
	 * formatting it carries passes through as it is.
	 */
	public String playerDisplayName(String placeholderName, Player player) {
		return MagicPlugin.getAPI().getMage(player).getDisplayName();
	}

	@Override
	public Object getResult(String placeholderName, Player player) {
		return playerDisplayName(placeholderName, player);
	}
}
