// Stand-in for the Minecraft server internals (net.minecraft.server.v1_8_R3.Packet): a packet sent to a client.
package net.minecraft.server.v1_8_R3;

public interface Packet {
	/** Delivers the packet to the client at the other end of the connection. */
	void handle(PlayerConnection connection);
}
