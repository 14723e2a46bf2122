/*
 * Gives a Boolean for whether the material of the ItemStack returned by a wrapped replacer is
 * edible, treating a missing stack as false.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

class ItemEdibleReplacer extends OnlinePlaceholderReplacer {

	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	ItemEdibleReplacer(final Placeholder placeholder, final Class returnType, final PlaceholderReplacer replacer) {
		super(returnType);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}

	public Boolean isEdibleMaterial(final String text, final Player player) {
		// The inner replacer decides which stack is checked; it must hand back an ItemStack or
		// null, since anything else breaks this cast.
		final ItemStack value = (ItemStack) replacer.getResult(text, player);

		if (value == null) {
			return false;
		}

		return value.getType().isEdible();
	}

	@Override
	public Object getResult(final String text, final Player player) {
		return isEdibleMaterial(text, player);
	}

}
