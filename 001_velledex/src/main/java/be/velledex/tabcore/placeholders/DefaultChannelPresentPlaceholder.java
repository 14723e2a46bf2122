/*
 * Resolves a placeholder to whether the target player is currently present in the default
 * TownyChat channel, checked by player name. The lookup runs fresh on each call, and getResult
 * forwards the Boolean.
 */
package be.velledex.tabcore.placeholders;

import com.palmergames.bukkit.TownyChat.channels.Channel;

import org.bukkit.OfflinePlayer;

class DefaultChannelPresentPlaceholder extends PlaceholderReplacer {

	final TownyChatPlaceholder owner;

	DefaultChannelPresentPlaceholder(TownyChatPlaceholder owner, Class c) {
		super(c);
		this.owner = owner;
	}

	public Boolean isDefaultChannelPresent(String placeholderName,
			OfflinePlayer targetPlayer) {
		Channel channel = TownyChatPlaceholder.getTownyChat(owner)
				.getChannelsHandler().getDefaultChannel();
		// When no default channel exists, the answer is false, so no player reports as present.
		if (channel == null)
			return false;
		return channel.isPresent(targetPlayer.getName());
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer targetPlayer) {
		return isDefaultChannelPresent(placeholderName, targetPlayer);
	}
}
