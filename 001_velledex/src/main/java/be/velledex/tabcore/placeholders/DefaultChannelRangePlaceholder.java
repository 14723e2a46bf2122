/*
 * Resolves a placeholder to the chat range of the default TownyChat channel as a Double. The
 * channel is fetched through the owner on each call, and getResult returns the boxed number.
 */
package be.velledex.tabcore.placeholders;

import com.palmergames.bukkit.TownyChat.channels.Channel;

import org.bukkit.OfflinePlayer;

class DefaultChannelRangePlaceholder extends PlaceholderReplacer {

	final TownyChatPlaceholder owner;

	DefaultChannelRangePlaceholder(TownyChatPlaceholder owner, Class c) {
		super(c);
		this.owner = owner;
	}

	public Double getDefaultChannelRange(String placeholderName,
			OfflinePlayer targetPlayer) {
		Channel channel = TownyChatPlaceholder.getTownyChat(owner)
				.getChannelsHandler().getDefaultChannel();
		// Range returns 0.0 here instead of getDefaultOutput; the owner registers this replacer
		// without setDefaultOutput.
		if (channel == null)
			return 0.0;
		return channel.getRange();
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer targetPlayer) {
		return getDefaultChannelRange(placeholderName, targetPlayer);
	}
}
