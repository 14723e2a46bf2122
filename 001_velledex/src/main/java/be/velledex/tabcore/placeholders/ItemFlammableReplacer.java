/*
 * Answers whether the material of the ItemStack from a wrapped replacer is flammable according to
 * Bukkit's Material, giving false when no stack comes back.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

class ItemFlammableReplacer extends OnlinePlaceholderReplacer {

	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	ItemFlammableReplacer(final Placeholder placeholder, final Class returnType, final PlaceholderReplacer replacer) {
		super(returnType);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}

	public Boolean isFlammableMaterial(final String text, final Player player) {
		// Nothing is cached: every call re-runs the inner replacer, whose result must be an
		// ItemStack or null for this cast to succeed.
		final ItemStack value = (ItemStack) replacer.getResult(text, player);

		if (value == null) {
			return false;
		}

		return value.getType().isFlammable();
	}

	@Override
	public Object getResult(final String text, final Player player) {
		return isFlammableMaterial(text, player);
	}

}
