package be.velledex.tabcore.events;

import org.bukkit.plugin.Plugin;

/**
 * Hook for the Kingdoms plugin. It adds no onscreen-time setting.
 */
public class KingdomsXClaimEvent extends EventBase {

	public KingdomsXClaimEvent(Plugin plugin) {
		super(plugin, "kingdomsx-claim", 1);
		setName("KingdomsX claim");
		addDependency(EventCategory.PLUGIN, "Kingdoms");
		// Registering last lets the Kingdoms dependency be checked before the hook activates.
		register(this);
	}
}
