/*
 * Resolves a Boolean placeholder that is true when the item in an online player's hand counts as
 * an upgrade to the Magic API; getResult forwards to isHeldItemUpgrade.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;

/*
 * Placeholder to show if player holds an upgrade.
 */
class UpgradeHeldPlaceholder extends OnlinePlaceholderReplacer {

	final MagicPlaceholder outer;

	UpgradeHeldPlaceholder(MagicPlaceholder placeholderPlugin,
			Class<?> placeholderClass) {
		super(placeholderClass);
		outer = placeholderPlugin;
	}

	/**
	 * Reads getItemInHand on each call, so the value follows whatever the player holds at render
	 * time.
	 */
	public Boolean isHeldItemUpgrade(String placeholderKey, Player p) {
		return MagicPlugin.getAPI().isUpgrade(p.getItemInHand());
	}

	@Override
	public Object getResult(String identifier, Player player) {
		return isHeldItemUpgrade(identifier, player);
	}
}
