/*
 * Reports the player's current Magic mana as a Float placeholder value, read from the player's
 * Mage each time it is resolved.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;

class PlayerMageManaPlaceholder extends OnlinePlaceholderReplacer {
	final MagicPlaceholder owner;

	PlayerMageManaPlaceholder(MagicPlaceholder owner, Class classType) {
		super(classType);
		this.owner = owner;
	}

	/**
	 * The Mage is fetched through the Magic API on every call, so the mana shown follows spending
	 * and regeneration between requests.
	 */
	public Float playerMana(String placeholderName, Player player) {
		return MagicPlugin.getAPI().getMage(player).getMana();
	}

	@Override
	public Object getResult(String placeholderName, Player player) {
		return playerMana(placeholderName, player);
	}
}
