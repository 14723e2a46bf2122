/*
 * Resolves, for an online player, the chat range of the player's TownyChat channel of a fixed
 * type, as a Double. The type name is taken from the first argument on each call.
 */
package be.velledex.tabcore.placeholders;

import com.palmergames.bukkit.TownyChat.channels.Channel;
import com.palmergames.bukkit.TownyChat.channels.channelTypes;

import org.bukkit.entity.Player;

class PlayerChannelRangePlaceholder extends OnlinePlaceholderReplacer {

	final TownyChatPlaceholder owner;

	PlayerChannelRangePlaceholder(TownyChatPlaceholder owner, Class c,
			Object... args) {
		super(c, args);
		this.owner = owner;
	}

	public Double getPlayerChannelRange(String placeholderName,
			Player targetPlayer) {
		// The stored type name must be a valid channelTypes constant, or valueOf throws.
		Channel channel = TownyChatPlaceholder.getTownyChat(owner)
				.getChannelsHandler().getChannel(targetPlayer,
						channelTypes.valueOf((String) getArguments()[0]));
		// The answer is 0.0 rather than the default output; the owner registers range replacers
		// without setDefaultOutput.
		if (channel == null)
			return 0.0;
		return channel.getRange();
	}

	@Override
	public Object getResult(String placeholderName, Player targetPlayer) {
		return getPlayerChannelRange(placeholderName, targetPlayer);
	}
}
