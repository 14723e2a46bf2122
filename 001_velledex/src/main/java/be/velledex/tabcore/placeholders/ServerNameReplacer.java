/*
 * Resolves the server placeholder to the current server name that BungeeMessenger holds
 * statically; the part and player are ignored, so every player sees the same value.
 */
package be.velledex.tabcore.placeholders;

import be.velledex.tabcore.players.BungeeMessenger;

import org.bukkit.OfflinePlayer;

class ServerNameReplacer extends PlaceholderReplacer {

	ServerNameReplacer(Class output) {
		super(output);
	}

	public String getServerName(String part, OfflinePlayer p) {
		return BungeeMessenger.getCurrentServer();
	}

	@Override
	public Object getResult(String part, OfflinePlayer p) {
		return getServerName(part, p);
	}
}
