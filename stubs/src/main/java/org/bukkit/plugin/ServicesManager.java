// Stand-in for the Bukkit API: org.bukkit.plugin.ServicesManager, services (economy, permissions...) plug-ins provide.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.List;

public class ServicesManager {
	private final List<RegisteredServiceProvider<?>> providers = new ArrayList<>();

	public synchronized <T> void register(Class<T> service, T provider, Plugin plugin, ServicePriority priority) {
		providers.add(new RegisteredServiceProvider<>(service, provider, priority, plugin));
	}

	/** The registration of the service with the highest priority, or null. */
	@SuppressWarnings("unchecked")
	public synchronized <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		RegisteredServiceProvider<T> best = null;
		for (RegisteredServiceProvider<?> registration : providers) {
			if (registration.getService() == service
					&& (best == null || registration.getPriority().compareTo(best.getPriority()) > 0)) {
				best = (RegisteredServiceProvider<T>) registration;
			}
		}
		return best;
	}

	public synchronized void unregisterAll(Plugin plugin) {
		// Unlike Bukkit, which fires a ServiceUnregisterEvent for each removed provider, this stub
		// fires none.
		providers.removeIf(registration -> registration.getPlugin() == plugin);
	}
}
