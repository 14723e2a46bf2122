// Stand-in for the Minecraft server internals (net.minecraft.server.v1_8_R3.PacketPlayOutPlayerListHeaderFooter): the tab header/footer packet.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutPlayerListHeaderFooter implements Packet {
	private IChatBaseComponent a;
	private IChatBaseComponent b;

	public PacketPlayOutPlayerListHeaderFooter(IChatBaseComponent header) {
		this.a = header;
	}

	@Override
	public void handle(PlayerConnection connection) {
		// The text goes straight to the player here; the real packet is handled by the client.
		connection.player.getBukkitEntity().receiveTab(a == null ? "" : a.getText(), b == null ? "" : b.getText());
	}
}
