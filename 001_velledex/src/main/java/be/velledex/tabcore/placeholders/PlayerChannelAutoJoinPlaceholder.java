/*
 * Resolves, for an online player, whether the TownyChat channel of one fixed type has auto-join
 * set. That type is chosen when the replacer is built: getArguments()[0] holds an upper-case type
 * name such as "TOWN". The channel is then looked up for this player on each call.
 */
package be.velledex.tabcore.placeholders;

import com.palmergames.bukkit.TownyChat.channels.Channel;
import com.palmergames.bukkit.TownyChat.channels.channelTypes;

import org.bukkit.entity.Player;

class PlayerChannelAutoJoinPlaceholder extends OnlinePlaceholderReplacer {

	final TownyChatPlaceholder owner;

	PlayerChannelAutoJoinPlaceholder(TownyChatPlaceholder owner, Class c,
			Object... args) {
		super(c, args);
		this.owner = owner;
	}

	public Boolean isPlayerChannelAutoJoin(String placeholderName,
			Player targetPlayer) {
		// valueOf needs the exact enum constant name; a name that matches no constant throws
		// IllegalArgumentException before any lookup happens.
		Channel channel = TownyChatPlaceholder.getTownyChat(owner)
				.getChannelsHandler().getChannel(targetPlayer,
						channelTypes.valueOf((String) getArguments()[0]));
		// When the player has no channel of that type, the answer is false.
		if (channel == null)
			return false;
		return channel.isAutoJoin();
	}

	@Override
	public Object getResult(String placeholderName, Player targetPlayer) {
		return isPlayerChannelAutoJoin(placeholderName, targetPlayer);
	}
}
