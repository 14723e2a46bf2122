/*
 * Reports whether the material of the ItemStack from a wrapped replacer is occluding in Bukkit's
 * terms, answering false when no stack is returned.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

class ItemOccludingReplacer extends OnlinePlaceholderReplacer {
	final PlaceholderReplacer replacer;
	final Placeholder placeholder;

	ItemOccludingReplacer(Placeholder placeholder, Class clazz, PlaceholderReplacer replacer)
	{
		super(clazz);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}

	public Boolean isOccluding2(String identifier, Player p) {
		// The wrapped replacer is called for every lookup, and its result must be an ItemStack or
		// null for this cast to hold.
		ItemStack itemStack = (ItemStack) replacer.getResult(identifier, p);
		if (itemStack == null)
			return false;
		return itemStack.getType().isOccluding();
	}
	
	@Override
	public Object getResult(String identifier, Player player) {
		return isOccluding2(identifier, player);
	}
}
