// Stand-in for the TownyChat plug-in's main class: holds its channels.
package com.palmergames.bukkit.TownyChat;

import org.bukkit.plugin.java.JavaPlugin;

import com.palmergames.bukkit.TownyChat.channels.ChannelsHandler;

public class Chat extends JavaPlugin {
	private final ChannelsHandler channelsHandler = new ChannelsHandler();

	public ChannelsHandler getChannelsHandler() {
		return channelsHandler;
	}
}
