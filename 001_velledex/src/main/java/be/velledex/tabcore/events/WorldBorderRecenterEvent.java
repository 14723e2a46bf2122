package be.velledex.tabcore.events;

import org.bukkit.plugin.Plugin;

/**
 * Hook for the WorldBorder plugin. It adds no onscreen-time setting.
 */
public class WorldBorderRecenterEvent extends EventBase {

	public WorldBorderRecenterEvent(Plugin plugin) {
		super(plugin, "worldborder-recenter", 1);
		setName("WorldBorder recenter");
		addDependency(EventCategory.PLUGIN, "WorldBorder");
		// Registering last lets the WorldBorder dependency be checked before the hook activates.
		register(this);
	}
}
