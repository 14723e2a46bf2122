/*
 * Resolves, for an online player, whether the player's TownyChat channel of a fixed type is
 * hooked. The type comes from the first constructor argument and is converted with
 * channelTypes.valueOf on each resolution.
 */
package be.velledex.tabcore.placeholders;

import com.palmergames.bukkit.TownyChat.channels.Channel;
import com.palmergames.bukkit.TownyChat.channels.channelTypes;

import org.bukkit.entity.Player;

class PlayerChannelHookedPlaceholder extends OnlinePlaceholderReplacer {

	final TownyChatPlaceholder owner;

	PlayerChannelHookedPlaceholder(TownyChatPlaceholder owner, Class c,
			Object... args) {
		super(c, args);
		this.owner = owner;
	}

	public Boolean isPlayerChannelHooked(String placeholderName,
			Player targetPlayer) {
		// The argument must match a channelTypes constant exactly; for example, "GLOBAL" works,
		// but "global" throws IllegalArgumentException.
		Channel channel = TownyChatPlaceholder.getTownyChat(owner)
				.getChannelsHandler().getChannel(targetPlayer,
						channelTypes.valueOf((String) getArguments()[0]));
		// When the player has no channel of that type, the answer is false.
		if (channel == null)
			return false;
		return channel.isHooked();
	}

	@Override
	public Object getResult(String placeholderName, Player targetPlayer) {
		return isPlayerChannelHooked(placeholderName, targetPlayer);
	}
}
