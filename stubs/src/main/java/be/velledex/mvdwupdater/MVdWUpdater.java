// Stand-in for the MVdWUpdater plug-in's API: the Spigot user logged in to it and the resources that user bought.
package be.velledex.mvdwupdater;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

import be.velledex.mvdwupdater.spigotsite.api.SpigotSiteAPI;
import be.velledex.mvdwupdater.spigotsite.api.resource.Resource;
import be.velledex.mvdwupdater.spigotsite.api.user.User;
import be.velledex.mvdwupdater.spigotsite.user.SpigotUser;

public class MVdWUpdater extends JavaPlugin {
	private SpigotUser spigotUser;
	private final List<Resource> purchased = new ArrayList<>();
	private final Map<Integer, String> versions = new HashMap<>();

	/** The user bought the resource, whose latest version is the given one. */
	public void addPurchase(SpigotUser user, Resource resource, String version) {
		spigotUser = user;
		purchased.add(resource);
		versions.put(resource.getResourceId(), version);
	}

	public SpigotUser getSpigotUser() {
		return spigotUser;
	}

	public List<Resource> getPurchasedResources(User user) {
		return user != null && user == spigotUser ? purchased : new ArrayList<Resource>();
	}

	public boolean hasBought(User user, int resourceId) {
		for (Resource resource : getPurchasedResources(user)) {
			if (resource.getResourceId() == resourceId) {
				return true;
			}
		}
		return false;
	}

	public String getResourceVersionString(int resourceId) {
		return versions.get(resourceId);
	}

	public SpigotSiteAPI getSpigotSiteAPI() {
		return new SpigotSiteAPI(this);
	}
}
