// Stand-in for the MVdWUpdater plug-in's API: the Spigot site user logged in to MVdWUpdater.
package be.velledex.mvdwupdater.spigotsite.user;

import be.velledex.mvdwupdater.spigotsite.api.user.User;

public class SpigotUser extends User {
	public SpigotUser(int userId, String username, String lastActivity) {
		super(userId, username, lastActivity);
	}
}
