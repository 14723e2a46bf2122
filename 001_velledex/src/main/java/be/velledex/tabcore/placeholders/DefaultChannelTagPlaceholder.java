/*
 * Resolves a placeholder to the display tag of the default TownyChat channel. Each call looks the
 * channel up again through the owner, and getResult forwards the String.
 */
package be.velledex.tabcore.placeholders;

import com.palmergames.bukkit.TownyChat.channels.Channel;

import org.bukkit.OfflinePlayer;

class DefaultChannelTagPlaceholder extends PlaceholderReplacer {

	final TownyChatPlaceholder owner;

	DefaultChannelTagPlaceholder(TownyChatPlaceholder owner, Class c) {
		super(c);
		this.owner = owner;
	}

	public String getDefaultChannelTag(String placeholderName,
			OfflinePlayer targetPlayer) {
		Channel channel = TownyChatPlaceholder.getTownyChat(owner)
				.getChannelsHandler().getDefaultChannel();
		// When no default channel is configured, the default output is returned; the owner sets it
		// to "".
		if (channel == null)
			return (String) getDefaultOutput();
		return channel.getChannelTag();
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer targetPlayer) {
		return getDefaultChannelTag(placeholderName, targetPlayer);
	}
}
