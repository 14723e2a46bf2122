package be.velledex.tabcore.query;

import be.velledex.tabcore.BasePlugin;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.messaging.PluginMessageListener;

public class PluginMessenger implements PluginMessageListener {
	public static List<String> serversList = new ArrayList<String>();
	private static String currentServer = "";
	private static TreeMap<String, Integer> playerCount = new TreeMap<String, Integer>();
	Plugin plugin = null;

	private static PluginMessenger instance;

	public PluginMessenger(Plugin plugin) {
		this.plugin = plugin;
		instance = this;
		registerChannels();
		reload();
		// Fetching
	}

	public void reload() {
		serversList.clear();
		fetchServers();
		fetchCurrentServer();
	}

	public static PluginMessenger getInstance() {
		return instance;
	}

	public static void disable() {
		// Disable
		BasePlugin.getInstance().getServer().getMessenger().unregisterOutgoingPluginChannel(BasePlugin.getInstance(),
				StringCipher.decryptString(""));
		BasePlugin.getInstance().getServer().getMessenger().unregisterIncomingPluginChannel(BasePlugin.getInstance(),
				StringCipher.decryptString(""));

	}

	public void registerChannels() {
		plugin.getServer().getMessenger().registerOutgoingPluginChannel(plugin,
				StringCipher.decryptString(""));
		plugin.getServer().getMessenger().registerIncomingPluginChannel(plugin,
				StringCipher.decryptString(""), this);
	}

	public static List<String> getServersList() {
		return serversList;
	}

	public static String getCurrentServer() {
		return currentServer;
	}

	/**
	 * Gets the player count of the given server
	 * 
	 * @return Player count
	 */
	public static int getPlayerCount(String serverName) {
		if (playerCount.containsKey(serverName.toLowerCase())) {
			return playerCount.get(serverName.toLowerCase());
		}
		return 0;
	}

	/**
	 * Gets the total player count.
	 * 
	 * @return Total player count
	 */
	public static int getTotalPlayerCount() {
		int count = 0;
		for (String server : serversList) {
			count += getPlayerCount(server);
		}
		return count;
	}

	/**
	 * Connect a player to a server
	 */
	public void connectServer(final Player player, final String server) {
		BasePlugin.getInstance().getServer().getScheduler().runTaskAsynchronously(plugin, new Runnable() {
			public void run() {
				ByteArrayOutputStream b = new ByteArrayOutputStream();
				DataOutputStream out = new DataOutputStream(b);
				try {
					out.writeUTF(StringCipher.decryptString(""));
					out.writeUTF(server); // Target
												// Server
					player.sendPluginMessage(plugin,
							StringCipher.decryptString(""),
							b.toByteArray());
				} catch (Exception ex) {
					// Ignore
				}

			}
		});
	}

	public void sendData(final String target, final String subChannel, final String data) {
		BasePlugin.getInstance().getServer().getScheduler().runTaskAsynchronously(plugin, new Runnable() {
			public void run() {
				ByteArrayOutputStream b = new ByteArrayOutputStream();
				DataOutputStream out = new DataOutputStream(b);
				try {
					out.writeUTF(subChannel);
					out.writeUTF(data);
					plugin.getServer().sendPluginMessage(plugin, target,
							b.toByteArray());
				} catch (Exception ex) {
					// Ignore
				}

			}
		});
	}

	/**
	 * Connect a player to a server
	 */
	public void connectServer(final String playerName, final String server) {
		BasePlugin.getInstance().getServer().getScheduler().runTaskAsynchronously(plugin, new Runnable() {
			public void run() {
				ByteArrayOutputStream b = new ByteArrayOutputStream();
				DataOutputStream out = new DataOutputStream(b);
				try {
					out.writeUTF(StringCipher.decryptString("")); // Subchannel
					out.writeUTF(playerName); // Player
												// Name
					out.writeUTF(server); // Target
												// Server
					plugin.getServer().sendPluginMessage(plugin,
							StringCipher.decryptString(""), b.toByteArray());
				} catch (Exception ex) {
					// Ignore
				}

			}
		});
	}

	public void fetchServers() {
		BasePlugin.getInstance().getServer().getScheduler().runTaskAsynchronously(plugin, new Runnable() {
			public void run() {
				ByteArrayOutputStream b = new ByteArrayOutputStream();
				DataOutputStream out = new DataOutputStream(b);
				if (serversList.isEmpty()) {
					try {
						out.writeUTF(StringCipher.decryptString("")); // Subchannel
						plugin.getServer().sendPluginMessage(plugin,
								StringCipher.decryptString(""), b.toByteArray());
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			}
		});
	}

	public void fetchCurrentServer() {
		BasePlugin.getInstance().getServer().getScheduler().runTaskAsynchronously(plugin, new Runnable() {
			public void run() {
				ByteArrayOutputStream b = new ByteArrayOutputStream();
				DataOutputStream out = new DataOutputStream(b);
				try {
					out.writeUTF(StringCipher.decryptString("")); // Subchannel
					plugin.getServer().sendPluginMessage(plugin,
							StringCipher.decryptString(""), b.toByteArray());
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});
	}

	public void fetchPlayerCount(final String serverName) {
		BasePlugin.getInstance().getServer().getScheduler().runTaskAsynchronously(plugin, new Runnable() {
			public void run() {
				ByteArrayOutputStream b = new ByteArrayOutputStream();
				DataOutputStream out = new DataOutputStream(b);
				try {
					out.writeUTF(StringCipher.decryptString("")); // Subchannel
					out.writeUTF(serverName); // Server
					plugin.getServer().sendPluginMessage(plugin,
							StringCipher.decryptString(""), b.toByteArray());
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});
	}

	public void fetchPlayerCount() {
		for (String server : serversList) {
			fetchPlayerCount(server);
		}
	}

	@Override
	public void onPluginMessageReceived(String channel, Player player, byte[] raw) {
		try {
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(raw));
			String subchannel = in.readUTF();
			if (subchannel.equals(StringCipher.decryptString(""))) {
				String serverName = in.readUTF(); // Server Name
				int playerCount = in.readInt();
				this.playerCount.put(serverName.toLowerCase(), playerCount);
			} else if (subchannel.equals(StringCipher.decryptString(""))) {
				String[] serversList = in.readUTF().split(StringCipher.decryptString(""));
				this.serversList.clear();

				for (String server : serversList) {
					this.serversList.add(server);
				}
				fetchPlayerCount();
			} else if (subchannel.equals(StringCipher.decryptString(""))) {
				String server = in.readUTF();
				currentServer = server;
			}
		} catch (Exception ex) {
			// Ignore
		}
	}

}
