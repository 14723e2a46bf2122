/*
 * Reports the player's Magic cooldown reduction as a Float placeholder value, taken from the
 * player's Mage whenever the placeholder is resolved.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;

class PlayerMageCooldownReductionPlaceholder extends OnlinePlaceholderReplacer {
	final MagicPlaceholder owner;

	PlayerMageCooldownReductionPlaceholder(MagicPlaceholder owner, Class classType) {
		super(classType);
		this.owner = owner;
	}

	/**
	 * Looks up the Mage through the Magic API on each call rather than holding one, so a later
	 * change to the Mage's cooldown reduction shows on the next request.
	 */
	public Float playerCooldownReduction(String placeholderName, Player player) {
		return MagicPlugin.getAPI().getMage(player).getCooldownReduction();
	}

	@Override
	public Object getResult(String placeholderName, Player player) {
		return playerCooldownReduction(placeholderName, player);
	}
}
