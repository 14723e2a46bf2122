/*
 * Resolves, for an online player, the permission node of the player's TownyChat channel of a given
 * type. The type is fixed per instance through the first argument, and the channel is looked up
 * for the player on every call.
 */
package be.velledex.tabcore.placeholders;

import com.palmergames.bukkit.TownyChat.channels.Channel;
import com.palmergames.bukkit.TownyChat.channels.channelTypes;

import org.bukkit.entity.Player;

class PlayerChannelPermissionPlaceholder extends OnlinePlaceholderReplacer {

	final TownyChatPlaceholder owner;

	PlayerChannelPermissionPlaceholder(TownyChatPlaceholder owner, Class c,
			Object... args) {
		super(c, args);
		this.owner = owner;
	}

	public String getPlayerChannelPermission(String placeholderName,
			Player targetPlayer) {
		// The cast to String and the valueOf conversion both depend on the owner passing a valid
		// upper-case type name.
		Channel channel = TownyChatPlaceholder.getTownyChat(owner)
				.getChannelsHandler().getChannel(targetPlayer,
						channelTypes.valueOf((String) getArguments()[0]));
		// When the player has no channel of that type, the default output "" is returned.
		if (channel == null)
			return (String) getDefaultOutput();
		return channel.getPermission();
	}

	@Override
	public Object getResult(String placeholderName, Player targetPlayer) {
		return getPlayerChannelPermission(placeholderName, targetPlayer);
	}
}
