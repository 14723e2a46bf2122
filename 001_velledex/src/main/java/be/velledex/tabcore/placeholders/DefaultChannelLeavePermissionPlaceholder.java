/*
 * Resolves a placeholder to the permission node TownyChat ties to leaving the default channel.
 * Each call fetches the default channel through the owner, and getResult forwards the String
 * unchanged.
 */
package be.velledex.tabcore.placeholders;

import com.palmergames.bukkit.TownyChat.channels.Channel;

import org.bukkit.OfflinePlayer;

class DefaultChannelLeavePermissionPlaceholder extends PlaceholderReplacer {

	final TownyChatPlaceholder owner;

	DefaultChannelLeavePermissionPlaceholder(TownyChatPlaceholder owner,
			Class c) {
		super(c);
		this.owner = owner;
	}

	public String getDefaultChannelLeavePermission(String placeholderName,
			OfflinePlayer targetPlayer) {
		Channel channel = TownyChatPlaceholder.getTownyChat(owner)
				.getChannelsHandler().getDefaultChannel();
		// When no default channel exists, the default output is returned; the owner registers this
		// replacer with "", so the placeholder then shows as empty.
		if (channel == null)
			return (String) getDefaultOutput();
		return channel.getLeavePermission();
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer targetPlayer) {
		return getDefaultChannelLeavePermission(placeholderName, targetPlayer);
	}
}
