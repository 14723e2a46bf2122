/*
 * Resolves a placeholder to the channel type of the default TownyChat channel, written as the enum
 * constant's name(). For example, a town channel would yield "TOWN". getResult delegates to the
 * getter.
 */
package be.velledex.tabcore.placeholders;

import com.palmergames.bukkit.TownyChat.channels.Channel;

import org.bukkit.OfflinePlayer;

class DefaultChannelTypePlaceholder extends PlaceholderReplacer {

	final TownyChatPlaceholder owner;

	DefaultChannelTypePlaceholder(TownyChatPlaceholder owner, Class c) {
		super(c);
		this.owner = owner;
	}

	public String getDefaultChannelType(String placeholderName,
			OfflinePlayer targetPlayer) {
		Channel channel = TownyChatPlaceholder.getTownyChat(owner)
				.getChannelsHandler().getDefaultChannel();
		// When there is no default channel, the default output is returned, "" as the owner
		// registers it, before getType is ever reached.
		if (channel == null)
			return (String) getDefaultOutput();
		return channel.getType().name();

	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer targetPlayer) {
		return getDefaultChannelType(placeholderName, targetPlayer);
	}
}
