// Stand-in for the MVdWUpdater plug-in's API: its access to the Spigot site (the resources of the logged in user).
package be.velledex.mvdwupdater.spigotsite.api;

import be.velledex.mvdwupdater.MVdWUpdater;
import be.velledex.mvdwupdater.spigotsite.api.resource.Resource;
import be.velledex.mvdwupdater.spigotsite.api.user.User;

public class SpigotSiteAPI {
	private final MVdWUpdater updater;

	public SpigotSiteAPI(MVdWUpdater updater) {
		this.updater = updater;
	}

	public SpigotSiteAPI getResourceManager() {
		return this;
	}

	public SpigotSiteAPI getUserManager() {
		return this;
	}

	/** The user with that id, as far as the logged in user can see: the logged in user. */
	public User getUserById(int userId, User user) {
		User spigotUser = updater.getSpigotUser();
		return spigotUser != null && spigotUser.getUserId() == userId ? spigotUser : null;
	}

	public Resource getResourceById(int resourceId, User user) {
		for (Resource resource : updater.getPurchasedResources(user)) {
			if (resource.getResourceId() == resourceId) {
				return resource;
			}
		}
		return null;
	}
}
