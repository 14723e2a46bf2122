/*
 * Resolves a placeholder to the CraftIRC tag of the default TownyChat channel. The channel is
 * fetched fresh through the owner on each call, and getResult passes the String straight to the
 * placeholder framework.
 */
package be.velledex.tabcore.placeholders;

import com.palmergames.bukkit.TownyChat.channels.Channel;

import org.bukkit.OfflinePlayer;

class DefaultChannelCraftIrcTagPlaceholder extends PlaceholderReplacer {

	final TownyChatPlaceholder owner;

	DefaultChannelCraftIrcTagPlaceholder(TownyChatPlaceholder owner, Class c) {
		super(c);
		this.owner = owner;
	}

	public String getDefaultChannelCraftIrcTag(String placeholderName,
			OfflinePlayer targetPlayer) {
		Channel channel = TownyChatPlaceholder.getTownyChat(owner)
				.getChannelsHandler().getDefaultChannel();
		// When no default channel exists, the configured default output is returned; the owner
		// registers it with "".
		if (channel == null)
			return (String) getDefaultOutput();
		return channel.getCraftIRCTag();
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer targetPlayer) {
		return getDefaultChannelCraftIrcTag(placeholderName, targetPlayer);
	}
}
