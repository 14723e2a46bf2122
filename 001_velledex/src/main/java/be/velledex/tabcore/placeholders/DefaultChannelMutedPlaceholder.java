/*
 * Resolves a placeholder to whether the target player is muted in the default TownyChat channel.
 * The player is matched by name, so the answer depends on the offline player's recorded name, and
 * getResult forwards the Boolean.
 */
package be.velledex.tabcore.placeholders;

import com.palmergames.bukkit.TownyChat.channels.Channel;

import org.bukkit.OfflinePlayer;

class DefaultChannelMutedPlaceholder extends PlaceholderReplacer {

	final TownyChatPlaceholder owner;

	DefaultChannelMutedPlaceholder(TownyChatPlaceholder owner, Class c) {
		super(c);
		this.owner = owner;
	}

	public Boolean isDefaultChannelMuted(String placeholderName,
			OfflinePlayer targetPlayer) {
		Channel channel = TownyChatPlaceholder.getTownyChat(owner)
				.getChannelsHandler().getDefaultChannel();
		// When there is no default channel, the answer is false, so no player counts as muted.
		if (channel == null)
			return false;
		return channel.isMuted(targetPlayer.getName());
	}

	@Override
	public Object getResult(String placeholderName, OfflinePlayer targetPlayer) {
		return isDefaultChannelMuted(placeholderName, targetPlayer);
	}
}
