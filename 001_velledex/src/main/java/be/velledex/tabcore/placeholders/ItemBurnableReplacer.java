/*
 * Turns the ItemStack from a wrapped replacer into a Boolean saying whether Bukkit marks its
 * material as burnable, answering false when there is no stack.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

class ItemBurnableReplacer extends OnlinePlaceholderReplacer {

	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	ItemBurnableReplacer(final Placeholder placeholder, final Class returnType, final PlaceholderReplacer replacer) {
		super(returnType);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}

	public Boolean isBurnableMaterial(final String text, final Player player) {
		// Each lookup re-runs the wrapped replacer for this player; its result must be an
		// ItemStack or null, or the cast throws ClassCastException.
		final ItemStack value = (ItemStack) replacer.getResult(text, player);

		if (value == null) {
			return false;
		}

		return value.getType().isBurnable();
	}

	@Override
	public Object getResult(final String text, final Player player) {
		return isBurnableMaterial(text, player);
	}

}
