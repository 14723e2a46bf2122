// Stand-in for Spigot's 1.8 protocol patch (org.spigotmc.ProtocolInjector): its tab header/footer packet.
package org.spigotmc;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.Packet;
import net.minecraft.server.v1_8_R3.PlayerConnection;

public class ProtocolInjector {

	public static class PacketTabHeader implements Packet {
		private final IChatBaseComponent header;
		private final IChatBaseComponent footer;

		public PacketTabHeader(IChatBaseComponent header, IChatBaseComponent footer) {
			this.header = header;
			this.footer = footer;
		}

		@Override
		public void handle(PlayerConnection connection) {
			connection.player.getBukkitEntity().receiveTab(header.getText(), footer.getText());
		}
	}
}
