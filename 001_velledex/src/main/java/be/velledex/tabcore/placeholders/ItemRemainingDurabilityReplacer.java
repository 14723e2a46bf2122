/*
 * Computes how much durability is left on the ItemStack returned by a wrapped replacer, as a
 * Short, with 0 when there is no stack.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

class ItemRemainingDurabilityReplacer extends OnlinePlaceholderReplacer {

	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	ItemRemainingDurabilityReplacer(final Placeholder placeholder, final Class returnType, final PlaceholderReplacer replacer) {
		super(returnType);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}

	public Short getRemainingDurability(final String text, final Player player) {
		final ItemStack value = (ItemStack) replacer.getResult(text, player);

		if (value == null) {
			return (short) 0;
		}

		// Bukkit's getDurability is the damage taken, so it is subtracted from the material
		// maximum: a maximum of 250 with 40 damage gives 210. The arithmetic runs in int and is
		// then narrowed back to short.
		return (short) (value.getType().getMaxDurability() - value.getDurability());
	}

	@Override
	public Object getResult(final String text, final Player player) {
		return getRemainingDurability(text, player);
	}

}
