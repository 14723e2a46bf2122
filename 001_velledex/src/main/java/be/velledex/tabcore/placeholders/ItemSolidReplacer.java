/*
 * Reports whether the material of the ItemStack from a wrapped replacer is solid, treating a
 * missing stack as false.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

class ItemSolidReplacer extends OnlinePlaceholderReplacer {
	final PlaceholderReplacer replacer;
	final Placeholder placeholder;
	
	ItemSolidReplacer(Placeholder placeholder, Class clazz, PlaceholderReplacer replacer)
	{
		super(clazz);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}
	

	public Boolean isSolid2(String identifier, Player p) {
		// The inner replacer is queried on every call and must yield an ItemStack or null, or this
		// cast throws ClassCastException.
		ItemStack itemStack = (ItemStack) replacer.getResult(identifier, p);
		if (itemStack == null)
			return false;
		return itemStack.getType().isSolid();
	}
	@Override
	public Object getResult(String identifier, Player player) {
		return isSolid2(identifier, player);
	}
}
