/*
 * Resolves a placeholder to the message colour of the default TownyChat channel, as the String
 * TownyChat stores. The lookup goes through the owner on each call, and getResult simply delegates
 * to it.
 */
package be.velledex.tabcore.placeholders;

import com.palmergames.bukkit.TownyChat.channels.Channel;

import org.bukkit.OfflinePlayer;

class DefaultChannelMessageColourPlaceholder extends PlaceholderReplacer {

	final TownyChatPlaceholder owner;

	DefaultChannelMessageColourPlaceholder(TownyChatPlaceholder owner, Class c) {
		super(c);
		this.owner = owner;
	}

	public String getDefaultChannelMessageColour(String placeholderName,
			OfflinePlayer targetPlayer) {
		Channel channel = TownyChatPlaceholder.getTownyChat(owner)
				.getChannelsHandler().getDefaultChannel();
		// When no default channel exists, the default output is used; the owner registers it as
		// "".
		if (channel == null)
			return (String) getDefaultOutput();
		return channel.getMessageColour();
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer targetPlayer) {
		return getDefaultChannelMessageColour(placeholderName, targetPlayer);
	}
}
