/*
 * Resolves the username of the Spigot account configured in the MVdWUpdater plugin. It looks the
 * stored account up again by its id through the plugin's site API user manager.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.mvdwupdater.spigotsite.api.user.User;
import be.velledex.mvdwupdater.spigotsite.user.SpigotUser;

import org.bukkit.OfflinePlayer;

class MVdWUpdaterUsernameReplacer extends PlaceholderReplacer {

	final MVdWUpdaterPlaceholder owner;

	/**
	 * Constructor
	 * 
	 * @param clazz Class
	 */
	MVdWUpdaterUsernameReplacer(final MVdWUpdaterPlaceholder owner, Class clazz) {
		super(clazz);
		this.owner = owner;
	}

	/**
	 * Get the spigot username
	 * 
	 * @param placeholder Placeholder string
	 * @param player Player instance
	 * @return Username string
	 */
	public String getUsername(String placeholder, final OfflinePlayer player) {
		// Placeholder and player are ignored, so the value depends only on the owner's plugin,
		// which initialize must already have set.
		SpigotUser user = MVdWUpdaterPlaceholder.getMvdwUpdater(owner).getSpigotUser();
		if (user == null) {
			return (String) this.getDefaultOutput();
		}
		User spigotUser = MVdWUpdaterPlaceholder.getMvdwUpdater(owner).getSpigotSiteAPI().getUserManager()
				.getUserById(user.getUserId(), user);
		// A missing account at either step yields the default output, cast to String.
		if (spigotUser == null) {
			return (String) this.getDefaultOutput();
		}
		return spigotUser.getUsername();

	}

	@Override
	public Object getResult(String placeholder, OfflinePlayer player) {
		return getUsername(placeholder, player);
	}
}
