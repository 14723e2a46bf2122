/*
 * Reports the player's Magic construction multiplier as a placeholder value, read from the
 * player's Mage each time the placeholder is resolved.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;

class PlayerMageConstructionMultiplierPlaceholder extends
		OnlinePlaceholderReplacer {
	final MagicPlaceholder owner;

	PlayerMageConstructionMultiplierPlaceholder(MagicPlaceholder owner,
			Class classType) {
		super(classType);
		this.owner = owner;
	}

	/**
	 * The Mage is fetched again through the Magic API on every call, so nothing is cached between
	 * requests and the value tracks the Mage's current state.
	 */
	public Float playerConstructionMultiplier(String placeholderName,
			Player player) {
		return MagicPlugin.getAPI().getMage(player)
				.getConstructionMultiplier();
	}

	@Override
	public Object getResult(String placeholderName, Player player) {
		return playerConstructionMultiplier(placeholderName, player);
	}
}
