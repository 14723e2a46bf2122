/*
 * Resolves a placeholder to whether the default TownyChat channel reports itself as hooked. The
 * channel is looked up through the owner's plugin reference on every call, and getResult returns
 * the Boolean from isDefaultChannelHooked.
 */
package be.velledex.tabcore.placeholders;

import com.palmergames.bukkit.TownyChat.channels.Channel;

import org.bukkit.OfflinePlayer;

class DefaultChannelHookedPlaceholder extends PlaceholderReplacer {

	final TownyChatPlaceholder owner;

	DefaultChannelHookedPlaceholder(TownyChatPlaceholder owner, Class c) {
		super(c);
		this.owner = owner;
	}

	public Boolean isDefaultChannelHooked(String placeholderName,
			OfflinePlayer targetPlayer) {
		Channel channel = TownyChatPlaceholder.getTownyChat(owner)
				.getChannelsHandler().getDefaultChannel();
		// A missing default channel gives false, not an exception.
		if (channel == null)
			return false;
		return channel.isHooked();
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer targetPlayer) {
		return isDefaultChannelHooked(placeholderName, targetPlayer);
	}
}
