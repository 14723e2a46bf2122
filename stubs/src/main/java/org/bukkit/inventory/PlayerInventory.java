// Stand-in for the Bukkit API: org.bukkit.inventory.PlayerInventory, a player's slots, armour and hands.
package org.bukkit.inventory;

public class PlayerInventory {
	private final ItemStack[] contents = new ItemStack[36];
	private ItemStack helmet;
	private ItemStack chestplate;
	private ItemStack leggings;
	private ItemStack boots;
	private ItemStack offHand;
	private int heldItemSlot;

	public ItemStack getItem(int index) {
		return contents[index];
	}

	public void setItem(int index, ItemStack item) {
		contents[index] = item;
	}

	public ItemStack[] getContents() {
		return contents.clone();
	}

	public ItemStack getItemInHand() {
		// Always slot 0 here; Bukkit follows the player's held slot.
		return contents[heldItemSlot];
	}

	public ItemStack getItemInMainHand() {
		return getItemInHand();
	}

	public ItemStack getItemInOffHand() {
		return offHand;
	}

	public ItemStack getHelmet() {
		return helmet;
	}

	public void setHelmet(ItemStack helmet) {
		this.helmet = helmet;
	}

	public ItemStack getChestplate() {
		return chestplate;
	}

	public ItemStack getLeggings() {
		return leggings;
	}

	public ItemStack getBoots() {
		return boots;
	}

}
