/*
 * Answers whether the ItemStack produced by a wrapped replacer is a record material, with false
 * when that replacer gives no stack.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

class ItemRecordReplacer extends OnlinePlaceholderReplacer {
	final PlaceholderReplacer replacer;
	final Placeholder placeholder;
	
	ItemRecordReplacer(Placeholder placeholder, Class clazz, PlaceholderReplacer replacer)
	{
		super(clazz);
		this.placeholder = placeholder;
		this.replacer = replacer;
	}

	
	
	public Boolean isRecord2(String identifier, Player p) {
		// Each call re-runs the inner replacer, whose result has to be an ItemStack or null or
		// this cast throws.
		ItemStack itemStack = (ItemStack) replacer.getResult(identifier, p);
		if (itemStack == null)
			return false;
		return itemStack.getType().isRecord();
	}
	@Override
	public Object getResult(String identifier, Player player) {
		return isRecord2(identifier, player);
	}
}
