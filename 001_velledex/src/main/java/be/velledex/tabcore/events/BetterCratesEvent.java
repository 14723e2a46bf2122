package be.velledex.tabcore.events;

import org.bukkit.plugin.Plugin;

/**
 * Hook for the BetterCrates plugin. It adds no onscreen-time setting.
 */
public class BetterCratesEvent extends EventBase {

	public BetterCratesEvent(Plugin plugin) {
		super(plugin, "bettercrates", 1);
		setName("BetterCrates");
		addDependency(EventCategory.PLUGIN, "BetterCrates");
		// Registering last lets the BetterCrates dependency be checked before activation.
		register(this);
	}
}
