/*
 * Exchanges plugin messages with a proxy over a channel whose name is decrypted at runtime. It
 * learns the server list, this server's name and per-server player counts, and it sends players to
 * other servers. The constructor registers both channel directions and calls reload, which queues
 * asynchronous requests. Replies arrive in onPluginMessageReceived and update static state that
 * the static getters read. A server-list reply clears and refills serversList and then requests a
 * count for each listed server. All sends run on Bukkit's async scheduler and drop or print
 * failures without retrying.
 */
package be.velledex.tabcore.players;

import be.velledex.tabcore.BasePlugin;
import be.velledex.tabcore.net.StringDecryptor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.messaging.PluginMessageListener;

public class BungeeMessenger implements PluginMessageListener {

	/**
	 * Filled only from server-list replies. Because it is public and static, every user of the
	 * class shares the same list.
	 */
	public static List<String> serversList = new ArrayList<String>();
	/**
	 * Stays empty until a current-server reply has arrived.
	 */
	private static String currentServer = "";
	/**
	 * Player count per server
	 */
	private static Map<String, Integer> playerCount = new ConcurrentHashMap<String, Integer>();

	/**
	 * Set by the constructor and used for every send and every scheduler call.
	 */
	Plugin plugin = null;

	/**
	 * Initialize the BungeeMessenger class.
	 * 
	 * @param p
	 *          Plugin
	 */
	public BungeeMessenger(Plugin p) {
		plugin = p;
		// The instance is published before the channels are registered, so getInstance returns it
		// even while the first requests are still pending.
		instance = this;
		// Register channels
		registerChannels();

		// Reload
		reload();

	}

	public void reload() {
		// Clearing the list first lets the isEmpty check in fetchServers pass, so a new
		// server-list request is sent.
		serversList.clear();
		fetchServers();
		fetchCurrentServer();
		
	}

	private static BungeeMessenger instance;

	public static BungeeMessenger getInstance() {
		return instance;
	}

	/**
	 * This method is static, so it uses BasePlugin's instance rather than the plugin passed to the
	 * constructor. It removes both registrations made by registerChannels.
	 */
	public static void disable() {
		BasePlugin.getInstance().getServer().getMessenger()
				.unregisterOutgoingPluginChannel(BasePlugin.getInstance(), StringDecryptor.decrypt(""));
		BasePlugin.getInstance().getServer().getMessenger()
				.unregisterIncomingPluginChannel(BasePlugin.getInstance(), StringDecryptor.decrypt(""));
	}

	public void registerChannels() {
		plugin.getServer().getMessenger().registerOutgoingPluginChannel(plugin, StringDecryptor.decrypt(""));
		plugin.getServer().getMessenger().registerIncomingPluginChannel(plugin, StringDecryptor.decrypt(""), this);
	}

	public static List<String> getServersList() {
		return serversList;
	}

	public static String getCurrentServer() {
		return currentServer;
	}

	/**
	 * Keys are stored lowercased, so the lookup ignores case. An unknown server, or one whose
	 * count has not arrived yet, gives 0, and a null name throws.
	 */
	public static int getPlayerCount(String serverName) {
		if (playerCount.containsKey(serverName.toLowerCase()))
			return playerCount.get(serverName.toLowerCase());
		return 0;
	}

	/**
	 * Only servers in serversList are summed, so counts stored for names no longer listed are
	 * ignored.
	 */
	public static int getTotalPlayerCount() {
		int total = 0;
		for (String server : serversList) {
			total += getPlayerCount(server);
		}
		return total;
	}

	/**
	 * The request goes out through this player's own connection.
	 */
	public void connectServer(final Player player, final String serverName) {

		BasePlugin.getInstance().getServer().getScheduler().runTaskAsynchronously(plugin, new Runnable() {
			@SuppressWarnings("deprecation")
			@Override
			public void run() {
				ByteArrayOutputStream b = new ByteArrayOutputStream();
				DataOutputStream out = new DataOutputStream(b);

				try {
					out.writeUTF(StringDecryptor.decrypt(""));
					out.writeUTF(serverName);

					player.sendPluginMessage(plugin, StringDecryptor.decrypt(""), b.toByteArray());
				} catch (Exception ex) {

				}

			}
		});

	}

	/**
	 * The payload holds the target server and then the message, with no sub-channel tag first. It
	 * goes out on whatever channel the caller passes.
	 */
	public void sendData(final String channel, final String server, final String message) {

		BasePlugin.getInstance().getServer().getScheduler().runTaskAsynchronously(plugin, new Runnable() {
			@Override
			public void run() {
				ByteArrayOutputStream b = new ByteArrayOutputStream();
				DataOutputStream out = new DataOutputStream(b);

				try {
					out.writeUTF(server);
					out.writeUTF(message);

					plugin.getServer().sendPluginMessage(plugin, channel,
							b.toByteArray());
				} catch (Exception ex) {

				}

			}
		});

	}

	/**
	 * The player is named as text, so the message is sent through the server rather than through
	 * that player's connection.
	 */
	public void connectServer(final String playerOffline, final String serverName) {
		BasePlugin.getInstance().getServer().getScheduler().runTaskAsynchronously(plugin, new Runnable() {
			@Override
			public void run() {
				ByteArrayOutputStream b = new ByteArrayOutputStream();
				DataOutputStream out = new DataOutputStream(b);

				try {
					out.writeUTF(StringDecryptor.decrypt(""));
					out.writeUTF(playerOffline);
					out.writeUTF(serverName);

					plugin.getServer().sendPluginMessage(plugin, StringDecryptor.decrypt(""),
							b.toByteArray());

				} catch (Exception ex) {

				}

			}
		});

	}

	public void fetchServers() {
		BasePlugin.getInstance().getServer().getScheduler().runTaskAsynchronously(plugin, new Runnable() {
			@Override
			public void run() {
				ByteArrayOutputStream b = new ByteArrayOutputStream();
				DataOutputStream out = new DataOutputStream(b);

				// The check runs inside the async task, so if a server-list reply has already
				// refilled the list by then, no request is sent.
				if (serversList.isEmpty()) {
					try {
						out.writeUTF(StringDecryptor.decrypt(""));

						plugin.getServer().sendPluginMessage(plugin, StringDecryptor.decrypt(""),
								b.toByteArray());

					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}

			}
		});
	}

	public void fetchCurrentServer() {
		BasePlugin.getInstance().getServer().getScheduler().runTaskAsynchronously(plugin, new Runnable() {
			@Override
			public void run() {
				ByteArrayOutputStream b = new ByteArrayOutputStream();
				DataOutputStream out = new DataOutputStream(b);

				try {
					out.writeUTF(StringDecryptor.decrypt(""));

					plugin.getServer().sendPluginMessage(plugin, StringDecryptor.decrypt(""),
							b.toByteArray());

				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});
	}

	public void fetchPlayerCount(final String server) {
		BasePlugin.getInstance().getServer().getScheduler().runTaskAsynchronously(plugin, new Runnable() {
			@Override
			public void run() {
				ByteArrayOutputStream b = new ByteArrayOutputStream();
				DataOutputStream out = new DataOutputStream(b);

				try {
					out.writeUTF(StringDecryptor.decrypt(""));
					out.writeUTF(server);

					plugin.getServer().sendPluginMessage(plugin, StringDecryptor.decrypt(""),
							b.toByteArray());
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});
	}

	public void fetchPlayerCount() {
		for (String server : serversList) {
			this.fetchPlayerCount(server);
		}
	}

	/**
	 * The first UTF string is a sub-channel tag that decides how the rest of the payload is read.
	 * Any read failure or unknown tag is silently ignored.
	 */
	public void onPluginMessageReceived(String channel, Player player, byte[] message) {
		try {
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(message));
			String ch = in.readUTF();
			if (ch.equals(StringDecryptor.decrypt(""))) {
				String server = in.readUTF();
				int count = in.readInt();
				// Lowercased to match the lookup in getPlayerCount.
				playerCount.put(server.toLowerCase(), count);
			} else if (ch.equals(StringDecryptor.decrypt(""))) {
				String servers[] = in.readUTF().split(StringDecryptor.decrypt(""));
				serversList.clear();
				for (String server : servers) {
					serversList.add(server);
				}
				// Requests a count for each server just received.
				fetchPlayerCount();
			} else if (ch.equals(StringDecryptor.decrypt(""))) {
				String server = in.readUTF();
				currentServer = server;
			}
		} catch (Exception ex) {
		}
	}
}
