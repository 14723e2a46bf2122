/*
 * Reports as a Boolean whether the material of the ItemStack supplied by a wrapped replacer is
 * affected by gravity, with a null stack reading as false.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

class ItemGravityReplacer extends OnlinePlaceholderReplacer {

	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	ItemGravityReplacer(final Placeholder placeholder, final Class returnType, final PlaceholderReplacer replacer) {
		super(returnType);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}

	public Boolean isAffectedByGravity(final String text, final Player player) {
		// The wrapped replacer is asked each time; its value must be an ItemStack or null, as any
		// other type fails this cast.
		final ItemStack value = (ItemStack) replacer.getResult(text, player);

		if (value == null) {
			return false;
		}

		return value.getType().hasGravity();
	}

	@Override
	public Object getResult(final String text, final Player player) {
		return isAffectedByGravity(text, player);
	}

}
