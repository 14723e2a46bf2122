/*
 * Reduces the ItemStack given by a wrapped replacer to a Boolean telling whether its material is a
 * block, with a null stack counting as false.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

class ItemBlockReplacer extends OnlinePlaceholderReplacer {

	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	ItemBlockReplacer(final Placeholder placeholder, final Class returnType, final PlaceholderReplacer replacer) {
		super(returnType);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}

	public Boolean isBlockMaterial(final String text, final Player player) {
		// The wrapped replacer is asked afresh on each call and must return an ItemStack or null;
		// any other type fails this cast.
		final ItemStack value = (ItemStack) replacer.getResult(text, player);

		if (value == null) {
			return false;
		}

		return value.getType().isBlock();
	}

	@Override
	public Object getResult(final String text, final Player player) {
		return isBlockMaterial(text, player);
	}

}
