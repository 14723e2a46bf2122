package be.velledex.tabcore.hook;

import net.milkbowl.vault.chat.Chat;
import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.Bukkit;
import org.bukkit.plugin.RegisteredServiceProvider;

/**
 * Lazily caches the Vault permission, economy and chat providers from the Bukkit services manager.
 */
public class EconomyHook {
	private static Permission _permission = null;
	private static Economy _economy = null;
	private static Chat _chat = null;

	/**
	 * Returns the Bukkit Permission provider. If permission plugin is not yet
	 * set it will try to load it.
	 * 
	 * @return Permission
	 */
	public static Permission getPermission() {
		// A failed lookup leaves the field null, so the lookup is retried on every later call.
		if (_permission == null) {
			if (!hookPermission()) {
				return null;
			}
		}
		return _permission;
	}

	/**
	 * Returns the Bukkit Economy provider. If economy plugin is not yet set it
	 * will try to load it.
	 * 
	 * @return Economy
	 */
	public static Economy getEconomy() {
		if (_economy == null) {
			if (!hookEconomy()) {
				return null;
			}
		}
		return _economy;
	}

	/**
	 * Returns the Bukkit Chat provider. If chat plugin is not yet set it will
	 * try to load it.
	 * 
	 * @return chat
	 */
	public static Chat getChat() {
		if (_chat == null) {
			if (!hookChat()) {
				return null;
			}
		}
		return _chat;
	}

	/**
	 * Check if we can hook into a permission plugin
	 * 
	 * @return Success
	 */
	private static boolean hookPermission() {
		// Any exception during the lookup is reported as failure rather than thrown.
		try {
			RegisteredServiceProvider<Permission> permissionProvider = Bukkit
					.getServer().getServicesManager()
					.getRegistration(Permission.class);
			// A provider is cached only when a registration exists.
			if (permissionProvider != null) {
				_permission = permissionProvider.getProvider();
			}
			// Success means a non-null provider is now cached.
			return (_permission != null);
		} catch (Exception ex) {
			return false;
		}
	}

	/**
	 * Check if we can hook into a chat plugin
	 * 
	 * @return Success
	 */
	private static boolean hookChat() {
		try {
			RegisteredServiceProvider<Chat> chatProvider = Bukkit.getServer()
					.getServicesManager().getRegistration(Chat.class);
			if (chatProvider != null) {
				_chat = chatProvider.getProvider();
			}
			return (_chat != null);
		} catch (Exception ex) {
			return false;
		}
	}

	/**
	 * Check if we can hook into a economy plugin
	 * 
	 * @return Success
	 */
	private static boolean hookEconomy() {
		try {
			RegisteredServiceProvider<Economy> economyProvider = Bukkit
					.getServer().getServicesManager()
					.getRegistration(Economy.class);
			if (economyProvider != null) {
				_economy = economyProvider.getProvider();
			}
			return (_economy != null);
		} catch (Exception ex) {
			return false;
		}
	}
}
