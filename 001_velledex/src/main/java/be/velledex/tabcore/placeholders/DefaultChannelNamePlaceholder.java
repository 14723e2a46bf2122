/*
 * Resolves a placeholder to the name of the default TownyChat channel. Each call fetches the
 * channel anew through the owner, and getResult returns that String.
 */
package be.velledex.tabcore.placeholders;

import com.palmergames.bukkit.TownyChat.channels.Channel;

import org.bukkit.OfflinePlayer;

class DefaultChannelNamePlaceholder extends PlaceholderReplacer {

	final TownyChatPlaceholder owner;

	DefaultChannelNamePlaceholder(TownyChatPlaceholder owner, Class c) {
		super(c);
		this.owner = owner;
	}

	public String getDefaultChannelName(String placeholderName,
			OfflinePlayer targetPlayer) {
		Channel channel = TownyChatPlaceholder.getTownyChat(owner)
				.getChannelsHandler().getDefaultChannel();
		// When no default channel is set, the default output is returned; the owner registers it
		// as "", which yields an empty placeholder.
		if (channel == null)
			return (String) getDefaultOutput();
		return channel.getName();
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer targetPlayer) {
		return getDefaultChannelName(placeholderName, targetPlayer);
	}
}
