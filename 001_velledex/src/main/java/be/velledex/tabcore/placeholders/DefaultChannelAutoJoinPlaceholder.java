/*
 * Resolves a placeholder to whether the server's default TownyChat channel joins players
 * automatically. The channel is fetched again on every call through the owning
 * TownyChatPlaceholder, so changes in TownyChat show up at once; getResult only forwards to the
 * check.
 */
package be.velledex.tabcore.placeholders;

import com.palmergames.bukkit.TownyChat.channels.Channel;

import org.bukkit.OfflinePlayer;

class DefaultChannelAutoJoinPlaceholder extends PlaceholderReplacer {

	final TownyChatPlaceholder owner;

	DefaultChannelAutoJoinPlaceholder(TownyChatPlaceholder owner, Class c) {
		super(c);
		this.owner = owner;
	}

	public Boolean isDefaultChannelAutoJoin(String placeholderName,
			OfflinePlayer targetPlayer) {
		Channel channel = TownyChatPlaceholder.getTownyChat(owner)
				.getChannelsHandler().getDefaultChannel();
		// When no default channel is configured, the answer is false instead of an error.
		if (channel == null)
			return false;
		return channel.isAutoJoin();
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer targetPlayer) {
		return isDefaultChannelAutoJoin(placeholderName, targetPlayer);
	}
}
