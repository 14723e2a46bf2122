/*
 * Answers a placeholder with the Magic spell on the item the online player is holding, or with
 * this replacer's default output when that item is not a spell.
 */
package be.velledex.tabcore.placeholders;

import com.elmakers.mine.bukkit.magic.MagicPlugin;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/*
 * Placeholder to show the spell the player holds.
 */
class HandSpellNamePlaceholder extends OnlinePlaceholderReplacer {
	final MagicPlaceholder outer;

	HandSpellNamePlaceholder(MagicPlaceholder placeholderPlugin,
			Class<?> placeholderClass) {
		super(placeholderClass);
		outer = placeholderPlugin;
	}

	public String getSpellInHand(String placeholderKey, Player player) {
		// getItemInHand is the older Bukkit call for the main-hand stack; the Magic API first
		// confirms it is a spell before asking for its spell string.
		ItemStack item = player.getItemInHand();
		if (MagicPlugin.getAPI().isSpell(item)) {
			return MagicPlugin.getAPI().getSpell(item);
		}
		// The default output is cast to String, so it has to be text.
		return (String) getDefaultOutput();
	}

	@Override
	public Object getResult(String identifier, Player player) {
		return getSpellInHand(identifier, player);
	}
}
