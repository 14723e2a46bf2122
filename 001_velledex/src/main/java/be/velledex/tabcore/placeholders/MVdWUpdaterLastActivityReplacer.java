/*
 * Resolves the last-activity text of the Spigot account configured in the MVdWUpdater plugin,
 * reaching the plugin through its owning MVdWUpdaterPlaceholder.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.mvdwupdater.spigotsite.api.user.User;
import be.velledex.mvdwupdater.spigotsite.user.SpigotUser;

import org.bukkit.OfflinePlayer;

class MVdWUpdaterLastActivityReplacer extends PlaceholderReplacer {
	final MVdWUpdaterPlaceholder owner;

	/**
	 * Constructor
	 * 
	 * @param clazz Class
	 */
	MVdWUpdaterLastActivityReplacer(final MVdWUpdaterPlaceholder owner, Class clazz) {
		super(clazz);
		this.owner = owner;
	}

	/**
	 * Get last activity string
	 * 
	 * @param placeholder Placeholder string
	 * @param player Player instance
	 * @return Last activity string
	 */
	public String getLastActivity(String placeholder, final OfflinePlayer player) {
		// Both arguments are ignored, so every player gets the same account's value. The owner's
		// initialize must have run so that getMvdwUpdater returns the plugin.
		SpigotUser user = MVdWUpdaterPlaceholder.getMvdwUpdater(owner).getSpigotUser();
		if (user == null) {
			return (String) this.getDefaultOutput();
		}
		User spigotUser = MVdWUpdaterPlaceholder.getMvdwUpdater(owner).getSpigotSiteAPI().getUserManager()
				.getUserById(user.getUserId(), user);
		// The default output is returned when no account is configured, and also when the lookup
		// by id finds no user.
		if (spigotUser == null) {
			return (String) this.getDefaultOutput();
		}
		return spigotUser.getLastActivity();

	}

	@Override
	public Object getResult(String placeholder, OfflinePlayer player) {
		return getLastActivity(placeholder, player);
	}
}
