/*
 * Resolves, for an online player, whether the player is muted in their TownyChat channel of a
 * fixed type. The channel is found via getChannel for the player, and the mute check then uses the
 * player's name.
 */
package be.velledex.tabcore.placeholders;

import com.palmergames.bukkit.TownyChat.channels.Channel;
import com.palmergames.bukkit.TownyChat.channels.channelTypes;

import org.bukkit.entity.Player;

class PlayerChannelMutedPlaceholder extends OnlinePlaceholderReplacer {

	final TownyChatPlaceholder owner;

	PlayerChannelMutedPlaceholder(TownyChatPlaceholder owner, Class c,
			Object... args) {
		super(c, args);
		this.owner = owner;
	}

	public Boolean isPlayerChannelMuted(String placeholderName,
			Player targetPlayer) {
		// getArguments()[0] must name a channelTypes constant exactly, or valueOf throws.
		Channel channel = TownyChatPlaceholder.getTownyChat(owner)
				.getChannelsHandler().getChannel(targetPlayer,
						channelTypes.valueOf((String) getArguments()[0]));
		// When the player has no channel of that type, the answer is false, so the player reads as
		// not muted.
		if (channel == null)
			return false;
		return channel.isMuted(targetPlayer.getName());
	}

	@Override
	public Object getResult(String placeholderName, Player targetPlayer) {
		return isPlayerChannelMuted(placeholderName, targetPlayer);
	}
}
