/*
 * Resolves the bungeecount placeholder to a player count that BungeeMessenger holds statically,
 * either the network total or one server's count when a server name follows an @.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.players.BungeeMessenger;

import org.bukkit.OfflinePlayer;

class BungeePlayerCountReplacer extends PlaceholderReplacer {

	BungeePlayerCountReplacer(Class output) {
		super(output);
	}

	public Integer getPlayerCountResult(String tabVariable, OfflinePlayer p) {
		if (tabVariable.equalsIgnoreCase("bungeecount")) {
			return BungeeMessenger.getTotalPlayerCount();
		} else if (tabVariable.contains("@")) {
			// Takes the text after the first @ and lowercases it, so bungeecount@Lobby looks up
			// the count stored for lobby.
			String serverName = tabVariable.split("@")[1];
			return BungeeMessenger.getPlayerCount(serverName.toLowerCase());
		} else {
			// A variable that differs from bungeecount but has no @ still falls back to the
			// network total.
			return BungeeMessenger.getTotalPlayerCount();
		}
	}

	@Override
	public Object getResult(String part, OfflinePlayer p) {
		return getPlayerCountResult(part, p);
	}
}
