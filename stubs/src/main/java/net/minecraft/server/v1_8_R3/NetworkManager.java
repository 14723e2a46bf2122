// Stand-in for the Minecraft server internals (net.minecraft.server.v1_8_R3.NetworkManager): a client's network link.
package net.minecraft.server.v1_8_R3;

public class NetworkManager {
	private int protocolVersion = 47;

	/** The client's protocol version (47 is a 1.8 client). */
	public int getVersion() {
		return protocolVersion;
	}

	public void setVersion(int protocolVersion) {
		this.protocolVersion = protocolVersion;
	}
}
