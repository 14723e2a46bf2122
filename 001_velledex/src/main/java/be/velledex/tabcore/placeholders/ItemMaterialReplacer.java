/*
 * Produces the Material enum name of the ItemStack given by a wrapped replacer, for example
 * "DIAMOND_SWORD", or an empty string when no stack comes back.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

class ItemMaterialReplacer extends OnlinePlaceholderReplacer {

	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	ItemMaterialReplacer(final Placeholder placeholder, final Class returnType, final PlaceholderReplacer replacer) {
		super(returnType);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}

	public String getMaterialName(final String text, final Player player) {
		final ItemStack value = (ItemStack) replacer.getResult(text, player);

		if (value == null) {
			// An empty string, not the default output, stands for a missing stack.
			return "";
		}

		return value.getType().name();
	}

	@Override
	public Object getResult(final String text, final Player player) {
		return getMaterialName(text, player);
	}

}
