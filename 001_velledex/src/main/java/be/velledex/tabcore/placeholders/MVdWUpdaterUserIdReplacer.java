/*
 * Resolves the numeric id of the MVdWUpdater plugin's Spigot account for the userid placeholder,
 * giving the same value for every player.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.mvdwupdater.spigotsite.api.user.User;
import be.velledex.mvdwupdater.spigotsite.user.SpigotUser;

import org.bukkit.OfflinePlayer;

class MVdWUpdaterUserIdReplacer extends PlaceholderReplacer {
	final MVdWUpdaterPlaceholder owner;

	MVdWUpdaterUserIdReplacer(final MVdWUpdaterPlaceholder owner, Class clazz) {
		super(clazz);
		this.owner = owner;
	}

	public Integer getUserId(String placeholder, final OfflinePlayer player) {
		SpigotUser user = MVdWUpdaterPlaceholder.getMvdwUpdater(owner).getSpigotUser();
		// Unlike the string replacers, this returns 0 rather than the default output when no
		// account is configured.
		if (user == null) {
			return (Integer) 0;
		}
		User spigotUser = MVdWUpdaterPlaceholder.getMvdwUpdater(owner).getSpigotSiteAPI().getUserManager()
				.getUserById(user.getUserId(), user);
		// It also returns 0 when the lookup by id finds no user.
		if (spigotUser == null) {
			return (Integer) 0;
		}
		return spigotUser.getUserId();
	}

	@Override
	public Object getResult(String placeholder, OfflinePlayer player) {
		return getUserId(placeholder, player);
	}
}
