// Stand-in for TownyChat's channel holder: the channels and the default channel.
package com.palmergames.bukkit.TownyChat.channels;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class ChannelsHandler {
	private final List<Channel> channels = new ArrayList<Channel>();
	private Channel defaultChannel = null;

	public void addChannel(Channel channel, boolean isDefault) {
		channels.add(channel);
		if (isDefault)
			defaultChannel = channel;
	}

	public Channel getDefaultChannel() {
		return defaultChannel;
	}

	/**
	 * @return The first channel of the type the player is present in
	 */
	public Channel getChannel(Player player, channelTypes type) {
		for (Channel channel : channels)
			if (channel.getType() == type && channel.isPresent(player.getName()))
				return channel;
		return null;
	}
}
