/*
 * Reports whether the player's Magic Mage holds a stored inventory, as a Boolean placeholder value
 * read again on each request.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;

class PlayerMageHasStoredInventoryPlaceholder extends OnlinePlaceholderReplacer {
	final MagicPlaceholder owner;

	PlayerMageHasStoredInventoryPlaceholder(MagicPlaceholder owner, Class classType) {
		super(classType);
		this.owner = owner;
	}

	/**
	 * Looks the Mage up through the Magic API each time, so the result changes as soon as the Mage
	 * stores or restores its inventory.
	 */
	public Boolean playerHasStoredInventory(String placeholderName,
			Player player) {
		return MagicPlugin.getAPI().getMage(player).hasStoredInventory();
	}

	@Override
	public Object getResult(String placeholderName, Player player) {
		return playerHasStoredInventory(placeholderName, player);
	}
}
