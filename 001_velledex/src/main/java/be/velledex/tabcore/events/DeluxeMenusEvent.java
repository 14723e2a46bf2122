package be.velledex.tabcore.events;

import org.bukkit.plugin.Plugin;

/**
 * Hook for the DeluxeMenus plugin. It adds no onscreen-time setting.
 */
public class DeluxeMenusEvent extends EventBase {

	public DeluxeMenusEvent(Plugin plugin) {
		super(plugin, "deluxemenus", 1);
		setName("DeluxeMenus");
		addDependency(EventCategory.PLUGIN, "DeluxeMenus");
		// Registering last lets the DeluxeMenus dependency be checked before activation.
		register(this);
	}
}
