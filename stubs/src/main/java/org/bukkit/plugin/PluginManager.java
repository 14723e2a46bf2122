// Stand-in for the Bukkit API: org.bukkit.plugin.PluginManager.
package org.bukkit.plugin;

import java.util.Set;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;
import org.bukkit.permissions.Permission;

public interface PluginManager {
	Plugin getPlugin(String name);

	Plugin[] getPlugins();

	boolean isPluginEnabled(String name);

	boolean isPluginEnabled(Plugin plugin);

	void enablePlugin(Plugin plugin);

	void disablePlugin(Plugin plugin);

	void disablePlugins();

	void registerEvents(Listener listener, Plugin plugin);

	void callEvent(Event event);

	void addPermission(Permission permission);

	Permission getPermission(String name);

	void removePermission(Permission permission);

	void removePermission(String name);

	Set<Permission> getPermissions();
}
