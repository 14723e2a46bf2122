package be.velledex.tabcore.events;

import org.bukkit.plugin.Plugin;

/**
 * Hook for the LuckPerms plugin. It adds no onscreen-time setting.
 */
public class LuckPermsReloadEvent extends EventBase {

	public LuckPermsReloadEvent(Plugin plugin) {
		super(plugin, "luckperms-reload", 1);
		setName("LuckPerms reload");
		addDependency(EventCategory.PLUGIN, "LuckPerms");
		// Registering last lets the LuckPerms dependency be checked before the hook activates.
		register(this);
	}
}
