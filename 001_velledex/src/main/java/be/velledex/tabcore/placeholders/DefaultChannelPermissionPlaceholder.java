/*
 * Resolves a placeholder to the permission node of the default TownyChat channel. The channel is
 * fetched through the owner's plugin handle on each call, and getResult passes the String on
 * without change.
 */
package be.velledex.tabcore.placeholders;

import com.palmergames.bukkit.TownyChat.channels.Channel;

import org.bukkit.OfflinePlayer;

class DefaultChannelPermissionPlaceholder extends PlaceholderReplacer {

	final TownyChatPlaceholder owner;

	DefaultChannelPermissionPlaceholder(TownyChatPlaceholder owner, Class c) {
		super(c);
		this.owner = owner;
	}

	public String getDefaultChannelPermission(String placeholderName,
			OfflinePlayer targetPlayer) {
		Channel channel = TownyChatPlaceholder.getTownyChat(owner)
				.getChannelsHandler().getDefaultChannel();
		// When no default channel exists, the default output is returned; the owner registers this
		// replacer with "".
		if (channel == null)
			return (String) getDefaultOutput();
		return channel.getPermission();
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer targetPlayer) {
		return getDefaultChannelPermission(placeholderName, targetPlayer);
	}
}
