// Stand-in for the Bukkit API: org.bukkit.plugin.SimplePluginManager, holds plug-ins, listeners and permissions.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import org.bukkit.Server;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.java.JavaPlugin;

public class SimplePluginManager implements PluginManager {
	private final Server server;
	private final Map<String, Plugin> plugins = new LinkedHashMap<>();
	private final List<RegisteredHandler> handlers = new ArrayList<>();
	private final Map<String, Permission> permissions = new LinkedHashMap<>();

	/** One @EventHandler method of a registered listener. */
	private static class RegisteredHandler {
		final Listener listener;
		final Plugin plugin;
		final Method method;
		final EventHandler annotation;

		RegisteredHandler(Listener listener, Plugin plugin, Method method, EventHandler annotation) {
			this.listener = listener;
			this.plugin = plugin;
			this.method = method;
			this.annotation = annotation;
		}
	}

	public SimplePluginManager(Server server) {
		this.server = server;
	}

	/** Makes a plug-in known to the manager (the server's loader calls this). */
	public synchronized void addPlugin(Plugin plugin) {
		plugins.put(plugin.getName(), plugin);
	}

	@Override
	public synchronized Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	@Override
	public synchronized Plugin[] getPlugins() {
		return plugins.values().toArray(new Plugin[0]);
	}

	@Override
	public boolean isPluginEnabled(String name) {
		return isPluginEnabled(getPlugin(name));
	}

	@Override
	public boolean isPluginEnabled(Plugin plugin) {
		return plugin != null && plugins.containsValue(plugin) && plugin.isEnabled();
	}

	@Override
	public void enablePlugin(Plugin plugin) {
		// Only the JavaPlugin's enabled flag is flipped, so unlike Bukkit no PluginEnableEvent is
		// called and no plugin.yml commands are registered.
		if (!plugin.isEnabled()) {
			try {
				((JavaPlugin) plugin).setEnabled(true);
			} catch (Throwable ex) {
				server.getLogger().log(Level.SEVERE, "Error occurred while enabling " + plugin.getName(), ex);
			}
		}
	}

	@Override
	public void disablePlugin(Plugin plugin) {
		if (plugin.isEnabled()) {
			try {
				((JavaPlugin) plugin).setEnabled(false);
			} catch (Throwable ex) {
				server.getLogger().log(Level.SEVERE, "Error occurred while disabling " + plugin.getName(), ex);
			}
			// Unlike Bukkit, the plug-in's incoming and outgoing Messenger channels stay
			// registered after disabling.
			server.getScheduler().cancelTasks(plugin);
			server.getServicesManager().unregisterAll(plugin);
			synchronized (this) {
				handlers.removeIf(h -> h.plugin == plugin);
			}
		}
	}

	@Override
	public void disablePlugins() {
		Plugin[] all = getPlugins();
		for (int i = all.length - 1; i >= 0; i--) {
			disablePlugin(all[i]);
		}
	}

	/** Removes the listener's handlers (HandlerList.unregisterAll calls this). */
	public synchronized void unregisterEvents(Listener listener) {
		handlers.removeIf(h -> h.listener == listener);
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		// Bukkit throws IllegalPluginAccessException when the plug-in is not enabled, while this
		// stub registers the handlers anyway.
		Set<Method> methods = new HashSet<>();
		for (Class<?> c = listener.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			for (Method method : c.getDeclaredMethods()) {
				methods.add(method);
			}
		}
		for (Method method : listener.getClass().getMethods()) {
			methods.add(method);
		}
		synchronized (this) {
			for (Method method : methods) {
				EventHandler annotation = method.getAnnotation(EventHandler.class);
				if (annotation == null || method.isBridge() || method.getParameterCount() != 1
						|| !Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
					continue;
				}
				method.setAccessible(true);
				handlers.add(new RegisteredHandler(listener, plugin, method, annotation));
			}
			handlers.sort(Comparator.comparing(h -> h.annotation.priority()));
		}
	}

	@Override
	public void callEvent(Event event) {
		List<RegisteredHandler> current;
		synchronized (this) {
			current = new ArrayList<>(handlers);
		}
		for (RegisteredHandler handler : current) {
			// Handlers match by instanceof here, so one declared for a parent event class also
			// gets its subclasses, while Bukkit dispatches through each event class's own
			// HandlerList.
			if (!handler.method.getParameterTypes()[0].isInstance(event) || !handler.plugin.isEnabled()) {
				continue;
			}
			if (handler.annotation.ignoreCancelled() && event instanceof Cancellable
					&& ((Cancellable) event).isCancelled()) {
				continue;
			}
			try {
				handler.method.invoke(handler.listener, event);
			} catch (InvocationTargetException ex) {
				server.getLogger().log(Level.SEVERE, "Could not pass event " + event.getEventName() + " to "
						+ handler.plugin.getName(), ex.getCause());
			} catch (IllegalAccessException ex) {
				throw new IllegalStateException(ex);
			}
		}
	}

	@Override
	public synchronized void addPermission(Permission permission) {
		String name = permission.getName().toLowerCase();
		if (permissions.containsKey(name)) {
			throw new IllegalArgumentException("The permission " + name + " is already defined!");
		}
		permissions.put(name, permission);
	}

	@Override
	public synchronized Permission getPermission(String name) {
		return permissions.get(name.toLowerCase());
	}

	@Override
	public void removePermission(Permission permission) {
		removePermission(permission.getName());
	}

	@Override
	public synchronized void removePermission(String name) {
		permissions.remove(name.toLowerCase());
	}

	@Override
	public synchronized Set<Permission> getPermissions() {
		return new HashSet<>(permissions.values());
	}
}
