/*
 * Groups the four armor-slot placeholders under the name armor: the constructor adds one replacer
 * per slot, each declared to yield an ItemStack, and then registers the group.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class ArmorPlaceholder extends Placeholder {

	public ArmorPlaceholder(Plugin plugin) {
		super(plugin, "armor");
		setDescription("Player armor placeholders");
		addPlaceholder("armor_boots", "Armor boots",
				new ArmorBootsReplacer(this, ItemStack.class));
		addPlaceholder("armor_leggings", "Armor leggings",
				new ArmorLeggingsReplacer(this, ItemStack.class));
		addPlaceholder("armor_chestplate", "Armor chestplate",
				new ArmorChestplateReplacer(this, ItemStack.class));
		addPlaceholder("armor_helmet", "Armor helmet",
				new ArmorHelmetReplacer(this, ItemStack.class));
		registerPlaceHolder(this);
	}

	/**
	 * Does nothing, because all setup happens in the constructor.
	 */
	@Override
	public void initialize() {

	}
}
