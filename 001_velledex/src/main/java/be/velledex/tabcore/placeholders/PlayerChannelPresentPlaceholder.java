/*
 * Resolves, for an online player, whether the player is present in their TownyChat channel of a
 * fixed type. The channel is found with getChannel, and presence is then checked by the player's
 * name.
 */
package be.velledex.tabcore.placeholders;

import com.palmergames.bukkit.TownyChat.channels.Channel;
import com.palmergames.bukkit.TownyChat.channels.channelTypes;

import org.bukkit.entity.Player;

class PlayerChannelPresentPlaceholder extends OnlinePlaceholderReplacer {

	final TownyChatPlaceholder owner;

	PlayerChannelPresentPlaceholder(TownyChatPlaceholder owner, Class c,
			Object... args) {
		super(c, args);
		this.owner = owner;
	}

	public Boolean isPlayerChannelPresent(String placeholderName,
			Player targetPlayer) {
		// getArguments()[0] must name a channelTypes constant exactly, or valueOf throws
		// IllegalArgumentException.
		Channel channel = TownyChatPlaceholder.getTownyChat(owner)
				.getChannelsHandler().getChannel(targetPlayer,
						channelTypes.valueOf((String) getArguments()[0]));
		// When the player has no channel of that type, the answer is false, so the player reads as
		// not present.
		if (channel == null)
			return false;
		return channel.isPresent(targetPlayer.getName());
	}

	@Override
	public Object getResult(String placeholderName, Player targetPlayer) {
		return isPlayerChannelPresent(placeholderName, targetPlayer);
	}
}
