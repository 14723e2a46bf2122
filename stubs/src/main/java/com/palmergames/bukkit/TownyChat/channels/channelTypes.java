// Stand-in for TownyChat's channel types.
package com.palmergames.bukkit.TownyChat.channels;

public enum channelTypes {
	DEFAULT, GLOBAL, NATION, PRIVATE, TOWN
}
