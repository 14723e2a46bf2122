/*
 * Resolves, for an online player, the type of the player's TownyChat channel as the enum
 * constant's name(). The channel is looked up by the type given in the first argument, so a
 * channel that is found normally echoes that same type name back.
 */
package be.velledex.tabcore.placeholders;

import com.palmergames.bukkit.TownyChat.channels.Channel;
import com.palmergames.bukkit.TownyChat.channels.channelTypes;

import org.bukkit.entity.Player;

class PlayerChannelTypePlaceholder extends OnlinePlaceholderReplacer {

	final TownyChatPlaceholder owner;

	PlayerChannelTypePlaceholder(TownyChatPlaceholder owner, Class c,
			Object... args) {
		super(c, args);
		this.owner = owner;
	}

	public String getPlayerChannelType(String placeholderName,
			Player targetPlayer) {
		// The type string must be an exact channelTypes constant name, or valueOf throws before
		// the lookup.
		Channel channel = TownyChatPlaceholder.getTownyChat(owner)
				.getChannelsHandler().getChannel(targetPlayer,
						channelTypes.valueOf((String) getArguments()[0]));
		// When the player has no channel of that type, the default output "" is returned.
		if (channel == null)
			return (String) getDefaultOutput();
		return channel.getType().name();

	}

	@Override
	public Object getResult(String placeholderName, Player targetPlayer) {
		return getPlayerChannelType(placeholderName, targetPlayer);
	}
}
