/*
 * Reports whether the player's Magic Mage is cooldown free, as a Boolean placeholder value looked
 * up anew for each request.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;

class PlayerMageCooldownFreePlaceholder extends OnlinePlaceholderReplacer {
	final MagicPlaceholder owner;

	PlayerMageCooldownFreePlaceholder(MagicPlaceholder owner, Class classType) {
		super(classType);
		this.owner = owner;
	}

	public Boolean playerCooldownFree(String placeholderName, Player player) {
		return MagicPlugin.getAPI().getMage(player).isCooldownFree();
	}

	/**
	 * Replaces the inherited Player variant of getResult, so the Mage lookup runs directly for an
	 * online player and the Boolean goes back as an Object.
	 */
	@Override
	public Object getResult(String placeholderName, Player player) {
		return playerCooldownFree(placeholderName, player);
	}
}
