package be.velledex.tabcore.events;

import org.bukkit.plugin.Plugin;

/**
 * Hook for the WorldBorder plugin. It adds no onscreen-time setting.
 */
public class WorldBorderResizeEvent extends EventBase {

	public WorldBorderResizeEvent(Plugin plugin) {
		super(plugin, "worldborder-resize", 1);
		setName("WorldBorder resize");
		addDependency(EventCategory.PLUGIN, "WorldBorder");
		// Registering last lets the WorldBorder dependency be checked before the hook activates.
		register(this);
	}
}
