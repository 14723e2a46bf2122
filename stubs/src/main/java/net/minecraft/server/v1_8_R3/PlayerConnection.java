// Stand-in for the Minecraft server internals (net.minecraft.server.v1_8_R3.PlayerConnection): sends packets to a client.
package net.minecraft.server.v1_8_R3;

public class PlayerConnection {
	public final EntityPlayer player;
	public final NetworkManager networkManager = new NetworkManager();

	public PlayerConnection(EntityPlayer player) {
		this.player = player;
	}

	public void sendPacket(Packet packet) {
		// Handles the packet at once; the real connection sends it to the client.
		packet.handle(this);
	}
}
