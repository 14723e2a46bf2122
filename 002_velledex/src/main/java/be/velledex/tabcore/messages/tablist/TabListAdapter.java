/*
 * Picks one of three tab list senders by server revision and forwards every header, footer and
 * send call to an instance of it. selectImplementation sets a static class shared by all adapters,
 * so it must run before adapters are built for its choice to apply. Until it runs, PacketTabList
 * is used.
 */
package be.velledex.tabcore.messages.tablist;

import be.velledex.tabcore.query.ServerVersion;

import org.bukkit.entity.Player;

/**
 * Generic adapter for tab list sending
 */
public class TabListAdapter implements TabListSender {
	private static Class<? extends TabListSender> implementationClass = PacketTabList.class;
	private TabListSender delegate = null;

	/**
	 * v1_8_R1 is tested first, then v1_8_R2, and any other version string selects
	 * ProtocolInjectorTabList.
	 */
	public static void selectImplementation() {
		if (ServerVersion.getVersion().contains("v1_8_R1")) {
			implementationClass = PacketTabList.class;
		} else if (ServerVersion.getVersion().contains("v1_8_R2")) {
			implementationClass = ChatComponentTabList.class;
		} else {
			// Spigot
			implementationClass = ProtocolInjectorTabList.class;
		}
	}

	public TabListAdapter(String header, String footer) {
		try {
			// newInstance needs a public no-argument constructor. If creating the instance or
			// either setter throws, a PacketTabList holding the same texts is used instead.
			this.delegate = implementationClass.newInstance();
			this.delegate.setHeader(header);
			this.delegate.setFooter(footer);
		} catch (Exception e) {
			this.delegate = new PacketTabList(header, footer);
		}
	}

	@Override
	public void setHeader(String header) {
		this.delegate.setHeader(header);
	}

	@Override
	public void setFooter(String footer) {
		this.delegate.setFooter(footer);
	}

	@Override
	public void send(Player player) {
		this.delegate.send(player);
	}
}
