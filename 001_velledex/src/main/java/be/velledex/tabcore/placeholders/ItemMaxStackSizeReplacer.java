/*
 * Gives the largest stack size that the material of a wrapped replacer's ItemStack allows, for
 * example 64 for stone or 1 for a sword, and 0 when there is no stack.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

class ItemMaxStackSizeReplacer extends OnlinePlaceholderReplacer {

	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	ItemMaxStackSizeReplacer(final Placeholder placeholder, final Class returnType, final PlaceholderReplacer replacer) {
		super(returnType);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}

	public Integer getMaxStackSize2(final String text, final Player player) {
		// The inner replacer must return an ItemStack or null; the 0 fallback cannot be mistaken
		// for a real material limit.
		final ItemStack value = (ItemStack) replacer.getResult(text, player);

		if (value == null) {
			return 0;
		}

		return value.getType().getMaxStackSize();
	}

	@Override
	public Object getResult(final String text, final Player player) {
		return getMaxStackSize2(text, player);
	}

}
