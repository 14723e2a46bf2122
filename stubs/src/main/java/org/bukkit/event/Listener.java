// Stand-in for the Bukkit API: org.bukkit.event.Listener, the marker of classes with @EventHandler methods.
package org.bukkit.event;

public interface Listener {
}
