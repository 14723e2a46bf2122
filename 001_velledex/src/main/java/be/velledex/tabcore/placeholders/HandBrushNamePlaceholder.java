/*
 * Shows the Magic brush held in an online player's hand, and otherwise falls back to the
 * replacer's default output. It is online-only because it reads the live inventory of a Player.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/*
 * Placeholder to show the brush the player holds.
 */
class HandBrushNamePlaceholder extends OnlinePlaceholderReplacer {
	final MagicPlaceholder outer;

	HandBrushNamePlaceholder(MagicPlaceholder placeholderPlugin,
			Class<?> placeholderClass) {
		super(placeholderClass);
		outer = placeholderPlugin;
	}

	/**
	 * isBrush is checked first so getBrush is only asked about brush items. The fallback is cast
	 * to String, so the default output must be a String or null.
	 */
	public String getBrushInHand(String placeholderKey, Player player) {
		ItemStack item = player.getItemInHand();
		if (MagicPlugin.getAPI().isBrush(item)) {
			return MagicPlugin.getAPI().getBrush(item);
		}
		return (String) getDefaultOutput();
	}

	@Override
	public Object getResult(String identifier, Player player) {
		return getBrushInHand(identifier, player);
	}
}
