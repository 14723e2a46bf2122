/*
 * Resolves, for an online player, the CraftIRC tag of the player's TownyChat channel of one type.
 * The type name is fixed at construction as getArguments()[0] and converted to channelTypes on
 * every call before getChannel runs.
 */
package be.velledex.tabcore.placeholders;

import com.palmergames.bukkit.TownyChat.channels.Channel;
import com.palmergames.bukkit.TownyChat.channels.channelTypes;

import org.bukkit.entity.Player;

class PlayerChannelCraftIrcTagPlaceholder extends OnlinePlaceholderReplacer {

	final TownyChatPlaceholder owner;

	PlayerChannelCraftIrcTagPlaceholder(TownyChatPlaceholder owner, Class c,
			Object... args) {
		super(c, args);
		this.owner = owner;
	}

	public String getPlayerChannelCraftIrcTag(String placeholderName,
			Player targetPlayer) {
		// The first argument must be a String naming a channelTypes constant; otherwise the cast
		// or valueOf throws.
		Channel channel = TownyChatPlaceholder.getTownyChat(owner)
				.getChannelsHandler().getChannel(targetPlayer,
						channelTypes.valueOf((String) getArguments()[0]));
		// When the player has no channel of that type, the default output "" from registration is
		// returned.
		if (channel == null)
			return (String) getDefaultOutput();
		return channel.getCraftIRCTag();
	}

	@Override
	public Object getResult(String placeholderName, Player targetPlayer) {
		return getPlayerChannelCraftIrcTag(placeholderName, targetPlayer);
	}
}
