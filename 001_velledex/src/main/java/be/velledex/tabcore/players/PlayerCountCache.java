package be.velledex.tabcore.players;

import be.velledex.tabcore.BasePlugin;
import be.velledex.tabcore.net.StringDecryptor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.messaging.PluginMessageListener;

public class PlayerCountCache implements PluginMessageListener {
	private static Map<String, Integer> counts = new ConcurrentHashMap<String, Integer>();
	private Plugin plugin = null;
	private static PlayerCountCache instance = null;

	/**
	 * Constructor for the PlayerCountCache
	 * 
	 * @param p
	 *            Plugin
	 */
	public PlayerCountCache(Plugin p) {
		instance = this;
		this.plugin = p;
		registerChannels();
	}

	public static PlayerCountCache getInstance() {
		return instance;
	}

	/**
	 * Register the plugin messaging channels
	 */
	public void registerChannels() {
		plugin.getServer().getMessenger()
				.registerOutgoingPluginChannel(plugin, StringDecryptor.decrypt("")); // Register
																// outgoing
																// channel
		plugin.getServer().getMessenger()
				.registerIncomingPluginChannel(plugin, StringDecryptor.decrypt(""),
						this); // Register
								// listen
								// channel
								// for
								// results
	}

	public static int getCount(String server) {
		// Return the cached count or request it for next time
		if (counts.containsKey(server.toLowerCase())) {
			return counts.get(server.toLowerCase());
		}
		getInstance().requestCount(server);
		return 0;
	}
/**
 * Get the total player count
 * @return Total player count
 */
	public static int getTotalCount() {
		if (counts.containsKey(StringDecryptor.decrypt(""))) {
			return counts.get(StringDecryptor.decrypt(""));
		}
		getInstance()
				.requestCount(StringDecryptor.decrypt(""));
		return 0;
	}
	/**
	 * Request the player count for a server
	 * @param server Server name
	 */
	public void requestCount(final String server) {
		BasePlugin.getInstance().getServer().getScheduler()
				.runTaskAsynchronously(plugin, new Runnable() {
					@Override
					public void run() {
						ByteArrayOutputStream b = new ByteArrayOutputStream();
						DataOutputStream out = new DataOutputStream(b);
						try {
							out.writeUTF(StringDecryptor.decrypt(""));
							out.writeUTF(server);
							getPlugin(PlayerCountCache.this)
									.getServer().sendPluginMessage(
											getPlugin(PlayerCountCache.this),
											StringDecryptor.decrypt(""),
											b.toByteArray()); // Send the player count request
																// outgoing
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
	}
	/**
	 * Request the player counts from all known servers
	 */
	public void requestAllCounts() {
		for (String server : counts.keySet()) {
			requestCount(server);
		}
	}

	/**
	 * Load data message from plugin
	 */
	public void onPluginMessageReceived(String s, Player player, byte[] data) {
		try {
			DataInputStream input = new DataInputStream(new ByteArrayInputStream(
					data));
			if (input.readUTF().equals(StringDecryptor.decrypt(""))) {
				// Subchannel received
				// Retrieve the count
				String server = input.readUTF(); // Server
				if (server.equals(StringDecryptor.decrypt("")))
					counts.put(server, input.readInt());
				else
					counts.put(server.toLowerCase(), input.readInt());
			}
		} catch (Exception e) {
			// Failed reading data
		}
	}
	static Plugin getPlugin(PlayerCountCache playerCountCache)
    {
        return playerCountCache.plugin;
    }
}
