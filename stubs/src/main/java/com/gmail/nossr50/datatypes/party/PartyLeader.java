// Stand-in for the mcMMO plug-in's API: the leader of a party.
package com.gmail.nossr50.datatypes.party;

import java.util.UUID;

public class PartyLeader {
	private final UUID uuid;
	private final String playerName;

	public PartyLeader(UUID uuid, String playerName) {
		this.uuid = uuid;
		this.playerName = playerName;
	}

	public UUID getUniqueId() {
		return uuid;
	}

	public String getPlayerName() {
		return playerName;
	}
}
