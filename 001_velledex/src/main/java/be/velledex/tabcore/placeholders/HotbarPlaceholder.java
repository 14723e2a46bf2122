/*
 * Publishes nine placeholders, hotbaritem1 through hotbaritem9, each returning the ItemStack held
 * in one hotbar slot of a player's inventory. Every key is added as an offline placeholder whose
 * replacer receives an OfflinePlayer. A replacer only reads the inventory when that player is
 * online and returns null otherwise. Key number n reads slot index n-1. initialize does nothing,
 * as the replacers read only the Bukkit player.
 */
package be.velledex.tabcore.placeholders;

import org.bukkit.OfflinePlayer;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class HotbarPlaceholder extends Placeholder {
	public HotbarPlaceholder(Plugin plugin) {
		// Registers under the id "hotbar"; the keys added below are named "hotbaritem" plus a slot
		// number.
		super(plugin, "hotbar");
		setDescription("Player Hotbar item placeholders");
		// First of nine near-identical registrations; they differ only in key, description and the
		// slot index passed to getItem.
		addOfflinePlaceholder("hotbaritem1", "Hotbar item #1", true,
				new PlaceholderReplacer(ItemStack.class) {
					@Override
					public ItemStack getResult(String identifier,
							OfflinePlayer player) {
						// Delegates to the helper; the identifier is passed along but the helper
						// does not use it.
						return getHotbarItem(identifier, player);
					}

					public ItemStack getHotbarItem(String identifier,
							OfflinePlayer player) {
						// getPlayer() is only called once isOnline() has confirmed the player is
						// online, so offline players never reach the inventory.
						if (player.isOnline()) {
							// Index 0 is the first hotbar slot, so "hotbaritem1" resolves to
							// getItem(0).
							return (player.getPlayer().getInventory()
									.getItem(0));
						} else {
							// Offline players produce null, since no live inventory exists to
							// read.
							return null;
						}
					}
				});

		addOfflinePlaceholder("hotbaritem2", "Hotbar item #2", true,
				new PlaceholderReplacer(ItemStack.class) {
					@Override
					public ItemStack getResult(String identifier,
							OfflinePlayer player) {
						// Same delegation pattern as the first key; only the slot index inside the
						// helper changes.
						return getHotbarItem(identifier, player);
					}

					public ItemStack getHotbarItem(String identifier,
							OfflinePlayer player) {
						if (player.isOnline()) {
							// "hotbaritem2" reads index 1, keeping the rule that key n maps to
							// slot n-1.
							return (player.getPlayer().getInventory()
									.getItem(1));
						} else {
							return null;
						}
					}
				});

		addOfflinePlaceholder("hotbaritem3", "Hotbar item #3", true,
				new PlaceholderReplacer(ItemStack.class) {
					@Override
					public ItemStack getResult(String identifier,
							OfflinePlayer player) {
						return getHotbarItem(identifier, player);
					}

					public ItemStack getHotbarItem(String identifier,
							OfflinePlayer player) {
						if (player.isOnline()) {
							// "hotbaritem3" reads index 2.
							return (player.getPlayer().getInventory()
									.getItem(2));
						} else {
							return null;
						}
					}
				});

		addOfflinePlaceholder("hotbaritem4", "Hotbar item #4", true,
				new PlaceholderReplacer(ItemStack.class) {
					@Override
					public ItemStack getResult(String identifier,
							OfflinePlayer player) {
						return getHotbarItem(identifier, player);
					}

					public ItemStack getHotbarItem(String identifier,
							OfflinePlayer player) {
						if (player.isOnline()) {
							// "hotbaritem4" reads index 3.
							return (player.getPlayer().getInventory()
									.getItem(3));
						} else {
							return null;
						}
					}
				});

		addOfflinePlaceholder("hotbaritem5", "Hotbar item #5", true,
				new PlaceholderReplacer(ItemStack.class) {
					@Override
					public ItemStack getResult(String identifier,
							OfflinePlayer player) {
						return getHotbarItem(identifier, player);
					}

					public ItemStack getHotbarItem(String identifier,
							OfflinePlayer player) {
						if (player.isOnline()) {
							// "hotbaritem5" reads index 4.
							return (player.getPlayer().getInventory()
									.getItem(4));
						} else {
							return null;
						}
					}
				});

		addOfflinePlaceholder("hotbaritem6", "Hotbar item #6", true,
				new PlaceholderReplacer(ItemStack.class) {
					@Override
					public ItemStack getResult(String identifier,
							OfflinePlayer player) {
						return getHotbarItem(identifier, player);
					}

					public ItemStack getHotbarItem(String identifier,
							OfflinePlayer player) {
						if (player.isOnline()) {
							// "hotbaritem6" reads index 5.
							return (player.getPlayer().getInventory()
									.getItem(5));
						} else {
							return null;
						}
					}
				});

		addOfflinePlaceholder("hotbaritem7", "Hotbar item #7", true,
				new PlaceholderReplacer(ItemStack.class) {
					@Override
					public ItemStack getResult(String identifier,
							OfflinePlayer player) {
						return getHotbarItem(identifier, player);
					}

					public ItemStack getHotbarItem(String identifier,
							OfflinePlayer player) {
						if (player.isOnline()) {
							// "hotbaritem7" reads index 6.
							return (player.getPlayer().getInventory()
									.getItem(6));
						} else {
							return null;
						}
					}
				});

		addOfflinePlaceholder("hotbaritem8", "Hotbar item #8", true,
				new PlaceholderReplacer(ItemStack.class) {
					@Override
					public ItemStack getResult(String identifier,
							OfflinePlayer player) {
						return getHotbarItem(identifier, player);
					}

					public ItemStack getHotbarItem(String identifier,
							OfflinePlayer player) {
						if (player.isOnline()) {
							// "hotbaritem8" reads index 7.
							return (player.getPlayer().getInventory()
									.getItem(7));
						} else {
							return null;
						}
					}
				});

		addOfflinePlaceholder("hotbaritem9", "Hotbar item #9", true,
				new PlaceholderReplacer(ItemStack.class) {
					@Override
					public ItemStack getResult(String identifier,
							OfflinePlayer player) {
						return getHotbarItem(identifier, player);
					}

					public ItemStack getHotbarItem(String identifier,
							OfflinePlayer player) {
						if (player.isOnline()) {
							// "hotbaritem9" reads index 8, the last of the nine indices 0 through
							// 8 covered by these keys.
							return (player.getPlayer().getInventory()
									.getItem(8));
						} else {
							return null;
						}
					}
				});
		// Registers this instance after all nine keys have been added to it.
		registerPlaceHolder(this);
	}

	/**
	 * Left empty because the replacers need no hook or other state to be set up before they
	 * resolve.
	 */
	@Override
	public void initialize() {
	}
}
