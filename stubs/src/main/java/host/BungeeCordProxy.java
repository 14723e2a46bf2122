// Stand-in for a BungeeCord proxy in front of the server: answers plug-in messages on its channel from its own state.
package host;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;

/**
 * Requests (sub-channel first): GetServers, GetServer, PlayerCount SERVER. Each answer starts with the
 * sub-channel of its request and goes back through the connection of the player that sent it.
 */
public class BungeeCordProxy {
	public static final String CHANNEL = "BungeeCord";
	private final String serverName;
	private final Map<String, Integer> playerCounts = new LinkedHashMap<>();
	private final List<String> channels = new ArrayList<>();

	/** @param serverName name of the stand-in server on this proxy */
	public BungeeCordProxy(String serverName) {
		this.serverName = serverName;
		playerCounts.put(serverName, 0);
	}

	public void setPlayerCount(String server, int count) {
		playerCounts.put(server, count);
	}

	/** The channel of every message received, in order */
	public synchronized List<String> getReceivedChannels() {
		return new ArrayList<>(channels);
	}

	public synchronized void receive(CraftPlayer player, String channel, byte[] message) {
		channels.add(channel);
		if (!channel.equals(CHANNEL)) {
			return;
		}
		ByteArrayOutputStream answer = new ByteArrayOutputStream();
		try {
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(message));
			DataOutputStream out = new DataOutputStream(answer);
			String subChannel = in.readUTF();
			out.writeUTF(subChannel);
			if (subChannel.equals("GetServers")) {
				out.writeUTF(String.join(", ", playerCounts.keySet()));
			} else if (subChannel.equals("GetServer")) {
				out.writeUTF(serverName);
			} else if (subChannel.equals("PlayerCount")) {
				String server = in.readUTF();
				out.writeUTF(server);
				// An unknown server gets 0 and "ALL" gets no total, where BungeeCord answers only
				// known servers and sums them for ALL.
				out.writeInt(playerCounts.getOrDefault(server, 0));
			} else {
				return;
			}
		} catch (IOException ex) {
			return;
		}
		player.getServer().getMessenger().dispatchIncomingMessage(player, channel, answer.toByteArray());
	}
}
