// Stand-in for the Bukkit API: org.bukkit.plugin.messaging.Messenger, the plug-in channels each plug-in registered.
package org.bukkit.plugin.messaging;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * Bukkit's Messenger is an interface implemented by StandardMessenger, and this stub class skips
 * its channel-name checks.
 */
public class Messenger {
	private final Set<String> outgoing = new HashSet<>();
	private final List<Object[]> incoming = new ArrayList<>();

	public synchronized void registerOutgoingPluginChannel(Plugin plugin, String channel) {
		outgoing.add(plugin.getName() + "\n" + channel);
	}

	public synchronized void unregisterOutgoingPluginChannel(Plugin plugin, String channel) {
		outgoing.remove(plugin.getName() + "\n" + channel);
	}

	public synchronized boolean isOutgoingChannelRegistered(Plugin plugin, String channel) {
		return outgoing.contains(plugin.getName() + "\n" + channel);
	}

	public synchronized void registerIncomingPluginChannel(Plugin plugin, String channel,
			PluginMessageListener listener) {
		incoming.add(new Object[] { plugin, channel, listener });
	}

	public synchronized void unregisterIncomingPluginChannel(Plugin plugin, String channel) {
		incoming.removeIf(entry -> entry[0] == plugin && entry[1].equals(channel));
	}

	/** A message from the player's connection on a channel reaches the listeners registered for it. */
	public void dispatchIncomingMessage(Player source, String channel, byte[] message) {
		List<Object[]> registrations;
		synchronized (this) {
			registrations = new ArrayList<>(incoming);
		}
		for (Object[] entry : registrations) {
			if (entry[1].equals(channel)) {
				((PluginMessageListener) entry[2]).onPluginMessageReceived(channel, source, message);
			}
		}
	}
}
