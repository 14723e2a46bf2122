// Stand-in for TownyChat's Channel: its settings and the players present in or muted on it.
package com.palmergames.bukkit.TownyChat.channels;

import java.util.ArrayList;
import java.util.List;

public class Channel {
	private final String name;
	private final channelTypes type;
	private final String channelTag;
	private final double range;
	private String craftIRCTag = "";
	private String leavePermission = "";
	private String messageColour = "";
	private String permission = "";
	private boolean autoJoin = false;
	private boolean hooked = false;
	private final List<String> present = new ArrayList<String>();
	private final List<String> muted = new ArrayList<String>();

	public Channel(String name, channelTypes type, String channelTag, double range) {
		this.name = name;
		this.type = type;
		this.channelTag = channelTag;
		this.range = range;
	}

	public void join(String player) {
		present.add(player);
	}

	public void mute(String player) {
		muted.add(player);
	}

	public String getName() {
		return name;
	}

	public channelTypes getType() {
		return type;
	}

	public String getChannelTag() {
		return channelTag;
	}

	public double getRange() {
		return range;
	}

	public String getCraftIRCTag() {
		return craftIRCTag;
	}

	public String getLeavePermission() {
		return leavePermission;
	}

	public String getMessageColour() {
		return messageColour;
	}

	public String getPermission() {
		return permission;
	}

	public boolean isAutoJoin() {
		return autoJoin;
	}

	public boolean isHooked() {
		return hooked;
	}

	public boolean isPresent(String player) {
		return present.contains(player);
	}

	public boolean isMuted(String player) {
		return muted.contains(player);
	}
}
